package w7;

/**
 * The app colours under R8's short names: a is the fill of the drawn arrows, l the colour of
 * title text; the others are app.theme.AppColors' own.
 */
public final class a_2 extends app.theme.AppColors {
    private a_2() {
    }

    public static long a() {
        return primary();
    }

    public static long l() {
        return textPrimary();
    }
}
