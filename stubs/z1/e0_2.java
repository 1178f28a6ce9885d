// Stand-in for Compose UI's SuspendingPointerInputModifierNode, obfuscated as z1.e0_2.
package z1;

/** The scope pointer input blocks run in: the size of the element and the density. */
public class e0_2 implements v_2 {
    /** boundsSize (packed IntSize). */
    public long B;
    float density = 1.0F;

    /** density. */
    public float c() {
        return density;
    }
}
