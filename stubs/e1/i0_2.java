// Stand-in for Compose runtime's StateRecord, obfuscated as e1.i0_2.
package e1;

public abstract class i0_2 {
    /** recordReadIn(reader): without snapshots no reader kinds are kept. */
    public void f(int reader) {
    }
}
