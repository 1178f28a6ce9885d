package n2;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * Comparators merged by R8; kind 12 is compareBy(selector). Kinds 6 and 13 are thenBy steps: the
 * captured comparator decides first, ties go by the log file's name (6, the pruner's
 * (day, name, bytes) entries) or by the target's distance (13, the compass labels, where the
 * closest calm targets are labelled). Kinds 14 and 15 order the official warnings after their level:
 * the earlier start first, then by type. Kind 17 orders the downloaded chart regions: nearest to the
 * pinned region first (the pinned one itself leads), by title without a pin.
 */
public final class v_2 implements Comparator<Object> {
    public final int kind;
    public final Object captured;

    public v_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 12: {
                Function1 selector = (Function1) this.captured;
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            }
            case 6: {
                int first = ((Comparator) this.captured).compare(a, b);
                return first != 0 ? first : kotlin.comparisons.ComparisonsKt.compareValues((String) ((y7.k_2) a).e, (String) ((y7.k_2) b).e);
            }
            case 13: {
                int first = ((Comparator) this.captured).compare(a, b);
                return first != 0 ? first : Double.compare(((app.marine.Candidate2) a).distM, ((app.marine.Candidate2) b).distM);
            }
            case 14: {
                int first = ((Comparator) this.captured).compare(a, b);
                return first != 0 ? first : Long.compare(((app.marine.OfficialWarning) a).startMin, ((app.marine.OfficialWarning) b).startMin);
            }
            case 15: {
                int first = ((Comparator) this.captured).compare(a, b);
                return first != 0 ? first : kotlin.comparisons.ComparisonsKt.compareValues(((app.marine.OfficialWarning) a).typeRu,
                        ((app.marine.OfficialWarning) b).typeRu);
            }
            case 17: {
                app.marine.Region2 pin = (app.marine.Region2) this.captured;
                app.marine.Region2 first = (app.marine.Region2) a;
                app.marine.Region2 second = (app.marine.Region2) b;
                if (pin == null) {
                    return kotlin.comparisons.ComparisonsKt.compareValues(first.title, second.title);
                }
                return Double.compare(app.marine.AnchorUtil.distance(pin.center(), first.center()),
                        app.marine.AnchorUtil.distance(pin.center(), second.center()));
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
