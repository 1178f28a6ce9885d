// Stand-in for Compose foundation's TextContextMenuSeparator, obfuscated as h0.f_2.
package h0;

public final class f_2 extends b_2 {
    public static final f_2 b = new f_2();

    private f_2() {
        super("separator");
    }
}
