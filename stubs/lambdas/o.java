// Stand-in for Compose foundation's text context-menu composable, obfuscated as lambdas.o.
package lambdas;

public final class o {
    private o() {
    }

    /**
     * The context menu of a text field built from the menu components. The menu only opens on a
     * pointer press, which the stand-in never dispatches, so nothing is emitted.
     */
    public static void a(l0.b_2 source, h0.c_2 menuContext, u0.p_2 composer, int changed) {
    }
}
