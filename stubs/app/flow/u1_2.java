// Stand-in for Compose foundation's text context menu item kinds, obfuscated as app.flow.u1_2.
package app.flow;

/** Each kind's menu key (d), label string (e) and icon attribute (f). */
public enum u1_2 {
    Autofill(android.R.string.autofill, 0);

    public final Object d = new Object();
    public final int e;
    public final int f;

    u1_2(int label, int iconAttr) {
        this.e = label;
        this.f = iconAttr;
    }
}
