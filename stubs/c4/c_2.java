// Stand-in for AndroidX DataStore's Data state (a read value), obfuscated as c4.c_2; the readable runtime.State names
// the same state, so this is one of them, with the version of the read.
package c4;

public final class c_2 extends runtime.State implements z0_2 {
    /** The value read. */
    public final Object b;

    public c_2(Object b) {
        this(b, 0);
    }

    public c_2(Object b, int version) {
        super(b, b == null ? 0 : b.hashCode(), version);
        this.b = b;
    }
}
