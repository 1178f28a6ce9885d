package util;

/**
 * No-argument lambdas merged by R8. Kind 17 is the alarm test's clock: wall-clock time in seconds
 * with a fraction, the unit its saved answers are dated in.
 */
public final class ArityLambda implements l8.a_2 {
    public final int kind;

    public ArityLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 17:
                return System.currentTimeMillis() / 1000.0;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
