package app.animation;

import kotlin.Unit;

/** One-argument lambdas merged by R8; kind 25 is the placement block of a layout that places no child. */
public final class ValueConverter implements l8.c_2 {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 25:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
