// Stand-in for Compose animation's AnimatedContent host, obfuscated as s.d0_2.
package s;

public class d0_2 {
    /** The listeners of the content transitions. */
    public Listeners a;
    /** Whether a transition is running. */
    public u0.v0_2 b;

    /** A list of listeners. */
    public static final class Listeners {
        private final java.util.List<Object> items = new java.util.ArrayList<>();

        /** add. */
        public void b(Object listener) {
            items.add(listener);
        }

        /** remove. */
        public void c(Object listener) {
            items.remove(listener);
        }
    }
}
