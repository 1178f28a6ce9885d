package app.marine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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
    /** Neighbours by MMSI. */
    public final HashMap targets;
    /** A neighbour closer than this many metres raises the alarm. */
    public final double closeM;

    public Route(PassageConfig config) {
        this.settings = new RouteSettings(config.runM);
        this.track = new TrackHistory(60.0);
        this.timer = new WatchTimer("run");
        this.alarm = new Alarm();
        this.pending = new ArrayList();
        this.targets = new HashMap();
        // anchorDistM is in nautical miles, like the passage's other distances.
        this.closeM = config.anchorDistM * 1852.0;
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
        Neighbour n = neighbour(mmsi);
        n.lengthM = (int) (toBow + toStern);
        n.beamM = toPort + toStarboard;
        if (!name.isEmpty()) {
            n.name = name;
        }
        n.staticAt = t;
    }

    /**
     * A neighbour's position as metres east (x) and north (y) of the boat. Coming closer than
     * closeM raises the alarm once; moving out past 1.2 times closeM clears it again.
     */
    public final void addPosition(double t, long mmsi, Double x, Double y, Double sog, Double cog, Double heading,
                                  Integer navStatus, String cls, Integer sec) {
        if (x == null || y == null) {
            return;
        }
        Neighbour n = neighbour(mmsi);
        n.x = x;
        n.y = y;
        n.sog = sog;
        n.cog = cog;
        n.heading = heading;
        n.navStatus = navStatus;
        n.cls = cls;
        n.seenAt = t;
        double range = Math.hypot(x, y);
        String label = n.name.isEmpty() ? String.valueOf(mmsi) : n.name;
        if (!n.close && range <= closeM) {
            n.close = true;
            alarm.raise(t);
            pending.add(new PathSummary(Arrays.asList(label, String.valueOf(Math.round(range))), t, "ais_close"));
        } else if (n.close && range > closeM * 1.2) {
            n.close = false;
            pending.add(new PathSummary(Arrays.asList(label, String.valueOf(Math.round(range))), t, "ais_clear"));
        }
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
        targets.clear();
        alarm.clear();
    }

    /** Whether any neighbour is inside the alarm range. */
    public final boolean hasCloseTarget() {
        for (Object value : targets.values()) {
            if (((Neighbour) value).close) {
                return true;
            }
        }
        return false;
    }

    private Neighbour neighbour(long mmsi) {
        Neighbour n = (Neighbour) targets.get(mmsi);
        if (n == null) {
            n = new Neighbour(mmsi);
            targets.put(mmsi, n);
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

    /** One AIS neighbour; x and y are metres east and north of the boat. */
    public static final class Neighbour {
        public final long mmsi;
        public String name = "";
        public int lengthM;
        public int beamM;
        public double x;
        public double y;
        public Double sog;
        public Double cog;
        public Double heading;
        public Integer navStatus;
        public String cls;
        public double seenAt;
        public double staticAt;
        public boolean close;

        public Neighbour(long mmsi) {
            this.mmsi = mmsi;
        }
    }
}
