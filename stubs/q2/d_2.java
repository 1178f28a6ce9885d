// Stand-in for Compose UI text's AnnotatedString.Builder, obfuscated as q2.d_2.
package q2;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final StringBuilder text = new StringBuilder(16);
    private final List<c_2> ranges = new ArrayList<>();
    private final List<c_2> open = new ArrayList<>();

    public d_2() {
    }

    /** append(text). */
    public void a(String part) {
        text.append(part);
    }

    /** pop(index): ends the styles pushed from index on. */
    public void c(int index) {
        if (index >= open.size()) {
            throw new IllegalStateException(index + " should be less than " + open.size());
        }
        while (open.size() - 1 >= index) {
            c_2 range = open.remove(open.size() - 1);
            range.end = text.length();
        }
    }

    /** pushStyle(style): the style covers what is appended until the matching pop; answers its index. */
    public int d(g0_2 style) {
        c_2 range = new c_2(style, text.length(), 0, 4);
        open.add(range);
        ranges.add(range);
        return open.size() - 1;
    }

    /** toAnnotatedString(). */
    public g_2 e() {
        String s = text.toString();
        List<e_2> out = new ArrayList<>(ranges.size());
        for (c_2 r : ranges) {
            out.add(r.a(s.length()));
        }
        return new g_2(s, out);
    }
}
