// Stand-in for Compose UI text's AnnotatedString.Builder.MutableRange, obfuscated as q2.c_2.
package q2;

public final class c_2 {
    final Object item;
    final int start;
    int end;
    final String tag;

    /** MutableRange(item, start, end, tag) with defaults bits in mask: 4 = end (open), 8 = tag (""). */
    public c_2(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.tag = "";
    }

    /** toRange(defaultEnd): an open range ends at defaultEnd. */
    public e_2 a(int defaultEnd) {
        int e = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (e == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new e_2(start, e, item, tag);
    }
}
