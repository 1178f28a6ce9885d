// Stand-in for Compose foundation's Android text context menu composables, obfuscated as j0.o.
package j0;

/** The stand-in never opens a context menu, so these show nothing. */
public final class o {
    private o() {
    }

    /** The menu for the session and its data. */
    public static void a(l0.b_2 session, h0.c_2 data, u0.p_2 composer, int changed) {
    }

    /** A menu item icon from a theme attribute. */
    public static void b(int iconAttr, long color, u0.p_2 composer, int changed) {
    }

    /** The toolbar popup at the positioner's place. */
    public static void c(l0.b_2 session, l0.e_2 positioner, l8.a_2 content, u0.p_2 composer, int changed) {
    }
}
