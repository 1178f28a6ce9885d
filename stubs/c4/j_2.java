// Stand-in for AndroidX DataStore's InitializerApi (the store's updates before its first read), obfuscated as c4.j_2.
package c4;

public final class j_2 {
    /** The store being initialized. */
    public final f0_2 a;

    public j_2(f0_2 store) {
        this.a = store;
    }
}
