// Stand-in for Compose foundation's text-selection gesture lambda (R8-merged: the selection manager and a kind), obfuscated as e0.i0_2.
package e0;

public final class i0_2 {
    public final p0.v0_2 manager;
    public final int kind;

    public i0_2(p0.v0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
