// Stand-in for Compose UI's stringResource(id, formatArgs) under an invented name.
package components;

public final class FormattedStrings {
    private FormattedStrings() {
    }

    /** stringResource(id, formatArgs): the resource string of the current context, formatted. */
    public static String format(int id, Object[] formatArgs, u0.p_2 composer) {
        return g6.xa.b(id, formatArgs, composer);
    }
}
