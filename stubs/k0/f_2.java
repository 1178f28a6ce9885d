// Stand-in for a Compose foundation text context menu node, obfuscated as k0.f_2: t is told before a menu is shown
// for it.
package k0;

public class f_2 {
    /** Told before the menu is shown, or null. */
    public g_2.Callback t;
}
