// Stand-in for an R8-merged AndroidX DataStore holder, obfuscated as a7.e_2 (int kind; kind 12 wraps a store in e).
package a7;

public final class e_2 {
    public final int kind;
    public final Object e;

    public e_2(int kind, Object e) {
        this.kind = kind;
        this.e = e;
    }
}
