// Stand-in for Compose animation-core's frame-time helper (R8-merged lambda, int kind), obfuscated as s.l1_2.
package s;

public final class l1_2 {
    public final int kind;

    public l1_2(int kind) {
        this.kind = kind;
    }
}
