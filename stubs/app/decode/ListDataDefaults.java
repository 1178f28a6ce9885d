// Stand-in for Compose UI text's empty AnnotatedString under an invented name.
package app.decode;

public final class ListDataDefaults {
    /** The empty text. */
    public static final ListData EMPTY = new ListData("");

    private ListDataDefaults() {
    }
}
