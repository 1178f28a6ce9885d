// Stand-in for Compose runtime's ComposerKt slot helpers, obfuscated as u0.q_2.
package u0;

public final class q_2 {
    private q_2() {
    }

    /** removeData: empties the slot at the index when it still holds the value. */
    public static void f(a2_2 writer, int index, Object value) {
        if (index >= 0 && index < writer.slots.length && writer.slots[index] == value) {
            writer.slots[index] = l_2.a;
        }
    }
}
