// Stand-in for kotlin.ranges.IntProgressionIterator under the name app.ranges.IndexIterator (hasMore = hasNext).
package app.ranges;

import java.util.NoSuchElementException;

public final class IndexIterator extends kotlin.collections.IntIterator {
    private final int step;
    private final int finalElement;
    /**
     * Public here, unlike Kotlin's private flag; setting it false ends iteration at once.
     */
    public boolean hasMore;
    private int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
