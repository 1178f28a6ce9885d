// Stand-in for Compose foundation's TextContextMenuItem, obfuscated as h0.d_2.
package h0;

public final class d_2 extends b_2 {
    public final String label;
    /** The theme attribute of the leading icon, or 0. */
    public final int c;
    /** onClick, given the menu session. */
    public final l8.c_2 d;

    public d_2(Object key, String label, int leadingIcon, l8.c_2 onClick) {
        super(key);
        this.label = label;
        this.c = leadingIcon;
        this.d = onClick;
    }
}
