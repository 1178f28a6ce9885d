// Stand-in for a Compose foundation text context menu node that provides its own menu data, obfuscated as k0.g_2:
// u is told before its menu is shown, v after the menu is gone.
package k0;

public class g_2 implements e_2 {
    /** Told before the menu is shown, or null. */
    public Callback u;
    /** Told once the menu is gone, or null. */
    public Callback v;

    /** A callback of the node (invoke is named e). */
    public interface Callback {
        void e();
    }
}
