// Stand-in for kotlin.ranges.IntProgressionIterator under the name ranges.StepIterator.
package ranges;

public final class StepIterator extends ProgressionIterator {
    public StepIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
