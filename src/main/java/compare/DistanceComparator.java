package compare;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators merged by R8 around a captured selector or comparator; kind picks the body:
 * <ul>
 * <li>7: compareByDescending(selector), so the night log pruner keeps the newest nights first;</li>
 * <li>3: the captured order (dangerous targets first), then the AIS ship rows by distance;</li>
 * <li>8: the captured order, then the place search's (rank, distance, hit) entries by distance;</li>
 * <li>9: the captured order, then those entries by the hit's name.</li>
 * </ul>
 */
public final class DistanceComparator implements Comparator<Object> {
    public final int kind;
    public final Object captured;

    public DistanceComparator(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 7: {
                Function1 selector = (Function1) this.captured;
                return ComparisonsKt.compareValues((Comparable) selector.invoke(b), (Comparable) selector.invoke(a));
            }
            case 3: {
                int first = ((Comparator) this.captured).compare(a, b);
                return first != 0 ? first : ComparisonsKt.compareValues(((app.marine.ShipRow) a).cpa.distM, ((app.marine.ShipRow) b).cpa.distM);
            }
            case 8: {
                int first = ((Comparator) this.captured).compare(a, b);
                return first != 0 ? first : ComparisonsKt.compareValues((Double) ((kotlin.Triple) a).getSecond(), (Double) ((kotlin.Triple) b).getSecond());
            }
            case 9: {
                int first = ((Comparator) this.captured).compare(a, b);
                return first != 0 ? first : ComparisonsKt.compareValues(
                        ((app.marine.Hit) ((kotlin.Triple) a).getThird()).item.displayName(),
                        ((app.marine.Hit) ((kotlin.Triple) b).getThird()).item.displayName());
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
