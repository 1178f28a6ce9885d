// Stand-in for Compose foundation's floating text toolbar owner, obfuscated as j0.f_2.
package j0;

import android.view.ActionMode;

public class f_2 {
    /** The snapshot observer of the toolbar content. */
    public e1.c0_2 e;
    /** The action mode shown, or null. */
    public ActionMode h;
}
