package c4;

/**
 * Lambdas R8 merged into one class; kind 12 is the draw block of a cached drawing: it hands the
 * draw scope to the captured block.
 */
public final class c0_2 implements l8.c_2 {
    private final int kind;
    private final Object captured;

    public c0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object e(Object scope) {
        switch (kind) {
            case 12:
                return ((l8.c_2) captured).e(scope);
            default:
                throw new IllegalStateException("c0_2 kind " + kind);
        }
    }
}
