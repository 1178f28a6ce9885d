// Stand-in for Compose foundation's PressGestureScope, obfuscated as w.a1_2.
package w;

/** The scope of a press handler: it can wait for the press to end. */
public interface a1_2 {
    /**
     * tryAwaitRelease(): suspends until the press ends; true when released, false when cancelled.
     * The continuation is typed Object, as R8's callers pass it, so Kotlin sees a plain function.
     */
    Object f(Object continuation);
}
