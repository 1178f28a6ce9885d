// Stand-in for AndroidX DataStore's ReadException state (the store's read failed), obfuscated as c4.s0_2.
package c4;

public final class s0_2 implements z0_2 {
    /** The failure of the read. */
    public final Throwable b;

    public s0_2(Throwable b) {
        this.b = b;
    }
}
