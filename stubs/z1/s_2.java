// Stand-in for Compose UI's PointerInputChange, obfuscated as z1.s_2.
package z1;

public class s_2 {
    /** position (packed offset). */
    public long c;
    /** previousPosition (packed offset). */
    public long previousPosition;
    private boolean consumed;

    /** consume. */
    public void a() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
