package r0;

import kotlin.Unit;

/**
 * A composable slot that runs the content it captured, as the callers' pane and provider slots
 * hold it. The kinds its callers make (2 to 8) differ only in where the slot is handed; each runs
 * the captured content with the composer. The byte argument only marks this constructor.
 */
public final class d_2 implements l8.e_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int d;
    public final Object e;

    public d_2(Object content, int kind, byte marker) {
        d = kind;
        e = content;
    }

    /** Runs the content unless the composer skips this slot. */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        u0.p_2 composer = (u0.p_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) e).invoke(composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /** The same, for a slot that is handed a scope first; the scope is not used. */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        u0.p_2 composer = (u0.p_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) e).invoke(composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
