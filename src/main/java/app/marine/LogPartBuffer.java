package app.marine;

import java.util.HashMap;

/**
 * The parts of one watch's log transfer received so far: lines by part index, the part count the
 * transfer announced (0 when none is under way) and when the last part came, in elapsed seconds.
 */
public final class LogPartBuffer {
    public final HashMap parts = new HashMap();
    public int expected;
    public double updatedAt;
}
