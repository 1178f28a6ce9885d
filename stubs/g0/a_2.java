// Stand-in for Compose foundation's TextContextMenuBuilderScope, obfuscated as g0.a_2.
package g0;

public final class a_2 {
    /** The components added, in order. */
    public final p.g0_2 a;

    public a_2(p.g0_2 components) {
        this.a = components;
    }
}
