// Stand-in for Compose animation's SizeAnimationModifierNode data, obfuscated as s.b0_2.
package s;

public class b0_2 {
    /** The target width and height. */
    public Float d;
    public Float e;
    /** The running animation job. */
    public Object g;
    public boolean h;
    public boolean i;
    /** The animation's running state holder. */
    public Running k;

    /** isRunning. */
    public static final class Running {
        public u0.v0_2 b;
    }
}
