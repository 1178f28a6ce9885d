// Stand-in for Compose UI text's AnnotatedString.Range (an item over [start, end) with a tag), obfuscated as q2.e_2.
package q2;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public e_2(int start, int end, Object item, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    public e_2(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /** copy(item, start) with defaults bits in mask: 4 = start kept; end and tag are kept. */
    public static e_2 a(e_2 range, Object item, int start, int mask) {
        return new e_2((mask & 4) != 0 ? range.b : start, range.c, item, range.d);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 o = (e_2) other;
        return java.util.Objects.equals(a, o.a) && b == o.b && c == o.c && d.equals(o.d);
    }

    @Override
    public int hashCode() {
        return ((java.util.Objects.hashCode(a) * 31 + b) * 31 + c) * 31 + d.hashCode();
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ", tag=" + d + ")";
    }
}
