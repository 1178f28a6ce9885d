// Stand-in for Compose UI text's AnnotatedString under an invented name.
package app.decode;

import java.util.List;

public final class ListData extends q2.g_2 {
    public ListData(String text) {
        super(text);
    }

    public ListData(String text, List<q2.e_2> ranges) {
        super(text, ranges);
    }
}
