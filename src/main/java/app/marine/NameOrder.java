package app.marine;

import java.util.Comparator;

/**
 * Comparators merged by R8; kind picks the order. Kind 0: place names longest first, so a name
 * inside a longer one ("Bay" in "Bay of Biscay") is replaced only after the longer one; equal
 * lengths alphabetically.
 */
public final class NameOrder implements Comparator<String> {
    public final int kind;

    public NameOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        if (kind == 0) {
            int byLength = Integer.compare(b.length(), a.length());
            return byLength != 0 ? byLength : a.compareTo(b);
        }
        throw new IllegalStateException("no order for kind " + kind);
    }
}
