// Stand-in for Compose animation's AnimatedContent helpers, obfuscated as s.d_2.
package s;

public final class d_2 {
    /**
     * The two-way converter of an animated offset: a turns a value into its animation vector, b turns a
     * vector back. Nothing animates here, so the vector is the value itself.
     */
    public static final Converter j = new Converter();

    /** A two-way converter (a: value to vector, b: vector to value). */
    public static final class Converter {
        public final l8.c_2 a = value -> value;
        public final l8.c_2 b = vector -> vector;
    }

    private d_2() {
    }

    /** Brings the transition segment up to the target state: nothing runs, so nothing to do. */
    public static void k(app.animation.i segment, Object state) {
    }
}
