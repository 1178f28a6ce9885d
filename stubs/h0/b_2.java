// Stand-in for Compose foundation's TextContextMenuComponent, obfuscated as h0.b_2.
package h0;

public abstract class b_2 {
    /** key. */
    public final Object a;

    protected b_2(Object key) {
        this.a = key;
    }
}
