package app.marine;

import java.util.List;
import java.util.Objects;

/**
 * The official warnings as shown: the feed's status (null while all is well), the warning area the
 * boat is in, the warnings for its own zones, the ones of the zones around (NearbyWarnings) and when
 * the feed was fetched (epoch ms, 0 before the first fetch).
 */
public final class WarningsState {
    public final AnchorUtil status;
    public final WarnArea area;
    public final List own;
    public final List nearby;
    public final long fetchedAt;

    public WarningsState(AnchorUtil status, WarnArea area, List own, List nearby, long fetchedAt) {
        this.status = status;
        this.area = area;
        this.own = own;
        this.nearby = nearby;
        this.fetchedAt = fetchedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningsState)) {
            return false;
        }
        WarningsState o = (WarningsState) other;
        return fetchedAt == o.fetchedAt && Objects.equals(status, o.status) && Objects.equals(area, o.area)
                && own.equals(o.own) && nearby.equals(o.nearby);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, area, own, nearby, fetchedAt);
    }

    @Override
    public String toString() {
        return "WarningsState(status=" + status + ", area=" + area + ", own=" + own + ", nearby=" + nearby
                + ", fetchedAt=" + fetchedAt + ")";
    }
}
