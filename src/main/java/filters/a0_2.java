package filters;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged predicate over map entries (int kind). Kind 1: the anchor watch's snoozes, id to the uptime in ms
 * until which it is snoozed; an entry goes when its snooze has run out at the captured time or its id is no
 * longer among the captured detected ids.
 */
public final class a0_2 implements Function1<Map.Entry<?, ?>, Boolean> {
    public final int kind;
    private final long time;
    private final Set<?> ids;

    public a0_2(int kind, long time, Set<?> ids) {
        this.kind = kind;
        this.time = time;
        this.ids = ids;
    }

    @Override
    public Boolean invoke(Map.Entry<?, ?> entry) {
        return ((Number) entry.getValue()).longValue() <= time || !ids.contains(entry.getKey());
    }
}
