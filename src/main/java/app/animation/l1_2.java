package app.animation;

import kotlin.Unit;

/** One-argument lambdas merged by R8; kind 24 is the draw block that only draws the content. */
public final class l1_2 implements l8.c_2 {
    public final int kind;

    public l1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 24:
                ((f2.l0_2) value).a();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
