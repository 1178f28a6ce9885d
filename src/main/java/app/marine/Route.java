package app.marine;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One night-watch session: the shallow-water alarm with its depth history (settings), the depth
 * track, the run timer, the AIS neighbours around the boat and the session alarm. Events the
 * session raises wait in pending until the engine hands them out. Times are the engine's
 * monotonic seconds.
 */
public final class Route {
    public final RouteSettings settings;
    public final TrackHistory track;
    public final WatchTimer timer;
    public final Alarm alarm;
    /** PathSummary events not yet handed out. */
    public final ArrayList pending;
    /** The AIS neighbours' tracks, a TrackState by MMSI in its entries. */
    public final TrackProcessor neighbours = new TrackProcessor();

    public Route(PassageConfig config) {
        this.settings = new RouteSettings(config.runM);
        this.track = new TrackHistory(60.0);
        this.timer = new WatchTimer("run");
        this.alarm = new Alarm();
        this.pending = new ArrayList();
    }

    /** Keeps one depth reading on the track; samples older than the track's window are dropped. */
    public final void addDepthSample(double t, int kind, Double value, Double offset) {
        if (value == null) {
            return;
        }
        // A known offset (transducer depth below the waterline) is added to give the depth from the surface.
        double depth = offset != null && kind != 1 ? value + offset : value;
        track.samples.add(new double[]{t, depth, kind});
        track.lastSampleTime = t;
        track.last = depth;
        track.count++;
        Iterator<double[]> iterator = track.samples.iterator();
        while (iterator.hasNext()) {
            if (t - iterator.next()[0] > track.windowSec) {
                iterator.remove();
            }
        }
    }

    /** Static AIS data of a neighbour: the four antenna distances (bow, stern, port, starboard) and its name. */
    public final void addRawFix(double t, long mmsi, int toBow, double toStern, int toPort, int toStarboard, String name) {
        TrackState n = neighbour(mmsi);
        // The neighbour's length widens the circle its track may swing in.
        n.distance = toBow + toStern;
        if (!name.isEmpty()) {
            n.title = name;
        }
    }

    /**
     * A neighbour's position as metres east (x) and north (y) of the boat: its track goes through
     * the neighbours' processor, and the events that raises wait in pending, the neighbour named
     * (or its MMSI) in place of its track id.
     */
    public final void addPosition(double t, long mmsi, Double x, Double y, Double sog, Double cog, Double heading,
                                  Integer navStatus, String cls, Integer sec) {
        if (x == null || y == null) {
            return;
        }
        TrackState n = neighbour(mmsi);
        neighbours.update(n, new Sample3(t, x, y, heading, cog, navStatus, sog, cls), false);
        String label = n.title.isEmpty() ? String.valueOf(mmsi) : n.title;
        for (PathSummary event : neighbours.alerts) {
            ArrayList values = new ArrayList(event.segments);
            values.set(0, label);
            pending.add(new PathSummary(values, event.bearing, event.label));
        }
        neighbours.alerts.clear();
    }

    /** Acknowledges the live alarm and silences the shallow alarm with it. */
    public final void acknowledge(double now) {
        alarm.acknowledge(now);
        settings.silence(now);
        pending.add(new PathSummary(new ArrayList(), now, "ack"));
    }

    /** Starts the leg over: no track, no neighbours, no alarm. */
    public final void reset() {
        track.samples.clear();
        track.lastSampleTime = -1_000_000_000.0;
        neighbours.entries.clear();
        alarm.clear();
    }

    private TrackState neighbour(long mmsi) {
        TrackState n = (TrackState) neighbours.entries.get(mmsi);
        if (n == null) {
            n = new TrackState(mmsi);
            neighbours.entries.put(mmsi, n);
        }
        return n;
    }

    /** The session alarm: raised at raisedAt, live until acknowledged. */
    public static final class Alarm {
        public Double raisedAt;
        public Double acknowledgedAt;

        public final boolean isActive() {
            return raisedAt != null && acknowledgedAt == null;
        }

        public final void raise(double t) {
            if (!isActive()) {
                raisedAt = t;
                acknowledgedAt = null;
            }
        }

        public final void acknowledge(double t) {
            if (isActive()) {
                acknowledgedAt = t;
            }
        }

        public final void clear() {
            raisedAt = null;
            acknowledgedAt = null;
        }
    }
}
