package planner;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The times (epoch seconds) a plan marks, and the extra spans of time it also takes. */
public final class Planner {
    private final Set<Long> marked;
    private final Extra extra;

    public Planner(Collection<Long> marked, Extra extra) {
        this.marked = new HashSet<>(marked);
        this.extra = extra;
    }

    /** Whether the plan marks time. */
    public boolean isMarked(long time) {
        return marked.contains(time);
    }

    /** The spans taken beside the marked times. */
    public Extra extra() {
        return extra;
    }

    /** Spans of time, each {from, to} with to not included. */
    public static final class Extra {
        private final List<long[]> spans;

        public Extra(List<long[]> spans) {
            this.spans = spans;
        }

        public boolean matches(long time) {
            for (long[] span : spans) {
                if (time >= span[0] && time < span[1]) {
                    return true;
                }
            }
            return false;
        }
    }
}
