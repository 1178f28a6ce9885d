// Stand-in for Guava's Preconditions (index checks) under the name app.support.IndexChecks.
package app.support;

public final class IndexChecks {
    private IndexChecks() {
    }

    /** checkElementIndex: index must lie in [0, size). */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** The same check as {@link #checkElementIndex}. */
    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** checkPositionIndexes: 0 <= from <= to <= size. */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to < from || to > size) {
            throw new IndexOutOfBoundsException("range [" + from + ", " + to + ") not in [0, " + size + "]");
        }
    }
}
