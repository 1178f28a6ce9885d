package r0;

/**
 * Initial-value factory whose result is chosen by the kind. Kinds 26 to 28 make the saved "expanded"
 * flag of an expandable row or panel, collapsed at first; kind 29 the connect page's search query;
 * kind 1 is the top app bar's title alpha.
 */
public final class w0_2 implements l8.a_2 {
    public final int d;

    public w0_2(int kind) {
        d = kind;
    }

    @Override
    public final Object a() {
        switch (d) {
            case 1:
                // The top app bar's title alpha: a single-row bar always shows its title fully.
                return 1.0f;
            case 26:
            case 27:
            case 28:
                return u0.w_2.v(Boolean.FALSE);
            case 29:
                // The device search of the connect page: its query, empty at first.
                return u0.w_2.v("");
            default:
                throw new IllegalStateException("No initial value of kind " + d);
        }
    }
}
