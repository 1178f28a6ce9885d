// Stand-in for kotlin.ranges.IntRange under the name app.ranges.IndexRange.
package app.ranges;

/**
 * Unlike IntRange, defines no contains, start or endInclusive.
 */
public final class IndexRange extends kotlin.ranges.IntProgression {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(getFirst(), getLast(), getStep());
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
