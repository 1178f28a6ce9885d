package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable text slots merged by R8: kind 0 is a chip's label, kind 1 a text field's label. Both
 * show the captured text in the slot's default style.
 */
public final class ChipLabelLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final int kind;

    public ChipLabelLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
            case 1:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only the text is given; modifier, colour and every other argument take their defaults.
                    r0.a6_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
