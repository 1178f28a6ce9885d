package app.decode;

import kotlin.Unit;

/**
 * Two-argument lambdas merged by R8. Kind 18 is the watch event handler a WatchManager starts
 * with: it ignores the event until the log publisher installs its own dispatcher.
 */
public final class WatchHubLambda implements l8.e_2 {
    public final int kind;

    /** The byte only tells this constructor apart. */
    public WatchHubLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event, Object deviceId) {
        switch (this.kind) {
            case 18:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
