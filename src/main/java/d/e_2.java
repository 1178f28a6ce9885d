package d;

import kotlin.Unit;

/**
 * Zero-argument lambdas merged by R8; kind picks the body. Kind 6 closes the text context menu that
 * the captured state holds open.
 */
public final class e_2 implements l8.a_2 {
    public final int kind;
    public final Object captured;

    public e_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 6:
                ((l0.c_2) this.captured).c.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
