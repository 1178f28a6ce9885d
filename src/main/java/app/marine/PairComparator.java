package app.marine;

import java.util.Comparator;
import kotlin.Pair;

/**
 * Comparators of the place search, chosen by kind. Kinds 21, 22 and 23 order (name, distance)
 * pairs of restaurants, shops and beaches by the distance, nearest first.
 */
public final class PairComparator implements Comparator {
    public final int kind;

    public PairComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 21:
            case 22:
            case 23:
                return Double.compare(((Number) ((Pair) a).getSecond()).doubleValue(), ((Number) ((Pair) b).getSecond()).doubleValue());
            default:
                throw new IllegalStateException("PairComparator kind " + kind);
        }
    }
}
