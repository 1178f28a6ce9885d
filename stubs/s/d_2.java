// Stand-in for Compose animation's AnimatedContent helpers, obfuscated as s.d_2.
package s;

public final class d_2 {
    /** The default spring for content size changes. */
    public static final Object j = new Object();

    private d_2() {
    }

    /** Brings the transition segment up to the target state: nothing runs, so nothing to do. */
    public static void k(app.animation.i segment, Object state) {
    }
}
