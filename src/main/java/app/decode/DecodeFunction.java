package app.decode;

import app.marine.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies merged by R8. AppBootstrap keeps kinds 8 to 13 as static content caches
 * beside the TextButton labels of app.marine.ScreenContentLambda; MainActivity's permission gate
 * puts them in the dialogs' title and text slots:
 * 8/9 the location intro, 10/11 the notification intro, 12/13 the notification gate.
 */
public final class DecodeFunction implements Function2<Object, Object, Object> {
    public final int kind;

    /** The byte only tells this constructor apart. */
    public DecodeFunction(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            r0.a6_2.b(Strings.get(key()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private String key() {
        switch (kind) {
            case 8:
                return "core.location_gate.title";
            case 9:
                return "core.location_gate.body_not_asked";
            case 10:
                return "core.perm_intro.title";
            case 11:
                return "core.perm_intro.body";
            case 12:
                return "core.notif_gate.title";
            case 13:
                return "core.notif_gate.body";
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
