// Stand-in for Compose animation's AnimatedContent helpers, obfuscated as s.d_2.
package s;

public final class d_2 {
    /**
     * The two-way converter of an animated offset: b turns an animation vector back into its value.
     * Nothing animates here, so the vector is the value itself.
     */
    public static final Converter j = new Converter();

    /** A two-way converter (b: vector to value). */
    public static final class Converter {
        public final l8.c_2 b = vector -> vector;
    }

    private d_2() {
    }

    /** Brings the transition segment up to the target state: nothing runs, so nothing to do. */
    public static void k(app.animation.i segment, Object state) {
    }
}
