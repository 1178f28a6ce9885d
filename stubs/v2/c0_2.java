// Stand-in for Compose UI's TextInputSession, obfuscated as v2.c0_2.
package v2;

/** There is no IME; a session only keeps the value it was last told about. */
public class c0_2 {
    public x_2 value;

    /** updateState(oldValue, newValue). */
    public void a(x_2 oldValue, x_2 newValue) {
        this.value = newValue;
    }
}
