package app.synotro.ui;

/**
 * The progress readers of a region download's indicator, merged by R8: kinds 2 and 3 answer the
 * progress they were built with.
 */
public final class ProgressLambda implements l8.a_2 {
    public final Float progress;
    public final int kind;

    public ProgressLambda(Float progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 2:
            case 3:
                return this.progress;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
