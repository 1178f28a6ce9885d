// Stand-in for Compose foundation's LocalTextContextMenuToolbarProvider holder, obfuscated as l0.g_2.
package l0;

public final class g_2 {
    /** The context menu provider of the text fields, none by default. */
    public static final u0.z_2 a = new u0.z_2((l8.a_2) () -> null);

    private g_2() {
    }
}
