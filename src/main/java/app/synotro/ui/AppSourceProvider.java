package app.synotro.ui;

/**
 * Supplies the initial state of the selected page: "excel" or "apps".
 */
public final class AppSourceProvider implements l8.a_2 {
    public final boolean excel;

    public AppSourceProvider(boolean excel) {
        this.excel = excel;
    }

    @Override
    public final Object a() {
        // Only these two strings are ever produced, and true maps to "excel".
        return u0.w_2.v(excel ? "excel" : "apps");
    }
}
