// Stand-in for Compose UI text's AnnotatedString (text with styled and annotated ranges), obfuscated as q2.g_2.
package q2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class g_2 {
    /** All ranges as given, styles and annotations alike. */
    public final List<e_2> a;
    /** The text. */
    public final String e;

    public g_2(String text, List<e_2> ranges) {
        this.e = text;
        this.a = ranges == null ? Collections.emptyList() : ranges;
    }

    public g_2(String text) {
        this(text, null);
    }

    /**
     * flatMapAnnotations(transform): each range replaced by what the transform gives for it, a
     * range or a list of ranges.
     */
    public g_2 b(kotlin.jvm.functions.Function1<? super e_2, ?> transform) {
        List<e_2> out = new ArrayList<>();
        for (e_2 r : a) {
            Object mapped = transform.invoke(r);
            if (mapped instanceof List) {
                for (Object item : (List<?>) mapped) {
                    out.add((e_2) item);
                }
            } else if (mapped != null) {
                out.add((e_2) mapped);
            }
        }
        return new g_2(e, out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).e.equals(e) && ((g_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return e.hashCode() * 31 + a.hashCode();
    }

    @Override
    public String toString() {
        return e;
    }
}
