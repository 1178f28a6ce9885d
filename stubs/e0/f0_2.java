// Stand-in for Compose foundation's KeyboardActionRunner, obfuscated as e0.f0_2.
package e0;

/** Runs the keyboard action for an IME action; the actions are the field's (e.r). */
public class f0_2 {
    public Scope e;

    /** The scope the actions run in. */
    public static class Scope {
        public Actions r;
    }

    /** The keyboard actions. */
    public interface Actions {
        /** Runs the action for the IME action; whether one ran. */
        boolean S(int imeAction);
    }
}
