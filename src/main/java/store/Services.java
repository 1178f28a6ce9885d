package store;

import app.marine.AnchorUtil;
import app.marine.LatLon;
import core.Station;

import java.util.ArrayList;
import java.util.List;

/** The station services the tiles share: the known stations and the alert subscription. */
public final class Services {
    private static final Services INSTANCE = new Services();

    public final Stations stations = new Stations();
    public final Alerts alerts = new Alerts();

    private Services() {
    }

    public static Services instance() {
        return INSTANCE;
    }

    /** The known stations. */
    public static final class Stations {
        private final List<Station> all = new ArrayList<>();

        /** The station nearest to position, or null when none is known. */
        public synchronized Station nearest(LatLon position) {
            Station best = null;
            double bestDistance = Double.MAX_VALUE;
            for (Station station : all) {
                double distance = AnchorUtil.haversineDistance(position, new LatLon(station.lat, station.lon));
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = station;
                }
            }
            return best;
        }
    }

    /** The alert subscription: whether alerts are on, for which station and in which mode. */
    public static final class Alerts {
        private boolean enabled;
        private Station station;
        private String mode;

        public synchronized void update(boolean enabled, Station station, String mode) {
            this.enabled = enabled;
            this.station = station;
            this.mode = mode;
        }
    }
}
