// Stand-in for Compose animation's progress of one target (the target and how far it has run), named app.motion.Progress.
package app.motion;

import app.action.Action;

public final class Progress {
    public final Action target;
    /** 0 at the start, 1 when done. */
    public final float fraction;

    public Progress(Action target, float fraction) {
        this.target = target;
        this.fraction = fraction;
    }
}
