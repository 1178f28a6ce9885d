// Stand-in for Compose foundation's cursor animation state, obfuscated as n0.g_2.
package n0;

/** The cursor's alpha; the stand-in draws no cursor, so it stays shown. */
public class g_2 {
    /** Whether the cursor blinks. */
    public boolean a;
    public final u0.a1_2 c = new u0.a1_2(1.0F);
    /** The running blink job; a new one takes the slot from the one before. */
    public final java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job> jobRef = new java.util.concurrent.atomic.AtomicReference<>();
}
