// Stand-in for AndroidX DataStore's Data state (a read value), obfuscated as c4.c_2.
package c4;

public final class c_2 {
    /** The value read. */
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
