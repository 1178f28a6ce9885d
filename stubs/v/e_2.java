// Stand-in for Compose foundation's ContextMenuScope, obfuscated as v.e_2.
package v;

import java.util.ArrayList;
import java.util.List;

/** The entries of a context menu, in order. The stand-in never opens a menu, so none are shown. */
public class e_2 {
    public final List<Object> a = new ArrayList<>();

    /** item$default(label, leadingIcon, onClick): adds an entry. */
    public static void b(e_2 scope, j0.m_2 label, c1.g_2 leadingIcon, Object onClick, int defaults) {
        scope.a.add(new Item(label, leadingIcon, onClick));
    }

    /** Content(colors): shows the entries; there is no popup to show them in. */
    public void a(c_2 colors, u0.p_2 composer, int changed) {
    }

    /** One entry. */
    public static final class Item {
        public final j0.m_2 label;
        public final c1.g_2 leadingIcon;
        public final Object onClick;

        Item(j0.m_2 label, c1.g_2 leadingIcon, Object onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }
}
