// Stand-in for Compose foundation's TextContextMenuData (the items of a menu), obfuscated as h0.c_2.
package h0;

import java.util.List;

public final class c_2 {
    /** components. */
    public final List<b_2> a;

    public c_2(List<b_2> components) {
        this.a = components;
    }
}
