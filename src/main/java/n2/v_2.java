package n2;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/** Comparators merged by R8; kind 12 is compareBy(selector). */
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
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
