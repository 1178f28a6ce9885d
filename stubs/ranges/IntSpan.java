// Stand-in for kotlin.ranges.IntRange under the name ranges.IntSpan.
package ranges;

public final class IntSpan extends kotlin.ranges.IntProgression {
    public IntSpan(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public ProgressionIterator iterator() {
        return new ProgressionIterator(getFirst(), getLast(), getStep());
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
