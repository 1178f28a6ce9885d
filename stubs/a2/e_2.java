// Stand-in for Compose UI's VelocityTracker, obfuscated as a2.e_2.
package a2;

public class e_2 {
    /** The x axis. */
    public final d_2 a = new d_2(0);
    /** The y axis. */
    public final d_2 b = new d_2(0);
    /** lastMoveEventTimeStamp. */
    public long c;
}
