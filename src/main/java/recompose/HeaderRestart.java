/*
 * invoke switches on the stored kind and throws IllegalStateException for any kind but 12; for 12
 * it casts the captured object and the composer to the types SplitHeader takes, and the second
 * invoke argument is ignored.
 */
package recompose;

import app.synotro.ui.CardsKt;
import app.synotro.ui.TitledAction;

/** Restart blocks merged by R8; kind 12 runs CardsKt.SplitHeader again with the same arguments. */
public final class HeaderRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object captured;

    public HeaderRestart(int changed, int kind, Object captured) {
        this.changed = changed;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 12:
                // The stored flags get their low bit set by changed | 1 before passing through
                // u0.w_2.F.
                CardsKt.SplitHeader((TitledAction) this.captured, (runtime.Composer) composer, u0.w_2.F(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
