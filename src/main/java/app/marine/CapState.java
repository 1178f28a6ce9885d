package app.marine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the warnings card shows of the CAP service: the warnings last built (null before any), whether
 * a fetch runs, and the message shown with them (null when all is well).
 */
public final class CapState {
    public final WarningsState content;
    public final boolean loading;
    public final String message;

    public CapState(WarningsState content, boolean loading, String message) {
        this.content = content;
        this.loading = loading;
        this.message = message;
    }

    /** Keeps the content and replaces only loading and message. */
    public static CapState copyWith(CapState state, boolean loading, String message) {
        return new CapState(state.content, loading, message);
    }

    /** The warnings for the boat's own zone. */
    @SuppressWarnings("unchecked")
    public List<OfficialWarning> getAlerts() {
        return content == null ? Collections.emptyList() : (List<OfficialWarning>) content.own;
    }

    /** The zones around, each with its warnings. */
    public List<Area> getAreas() {
        List<Area> areas = new ArrayList<>();
        if (content != null) {
            for (Object nearby : content.nearby) {
                areas.add(new Area((NearbyWarnings) nearby));
            }
        }
        return areas;
    }

    /** One zone around the boat, as the state lists it. */
    public static final class Area {
        public final NearbyWarnings zone;

        Area(NearbyWarnings zone) {
            this.zone = zone;
        }

        @SuppressWarnings("unchecked")
        public List<OfficialWarning> getAlerts() {
            return zone.warnings == null ? Collections.emptyList() : (List<OfficialWarning>) zone.warnings;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapState)) {
            return false;
        }
        CapState o = (CapState) other;
        return loading == o.loading && java.util.Objects.equals(content, o.content) && java.util.Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(content, loading, message);
    }

    @Override
    public String toString() {
        return "CapState(content=" + content + ", loading=" + loading + ", message=" + message + ")";
    }
}
