package app.marine;

/**
 * The boat's instruments as the boat network last reported them: apparent and true wind, depth,
 * speed through the water, heading, and the position fix, each with the elapsed-realtime
 * millisecond at which it arrived (0 when never). The screens and the watch link read it under
 * several names; the alias fields below hold the same values as the field they follow.
 */
public class CableChartModel {
    /** How long a reading counts as current when the caller gives no limit, in ms. */
    public static final long DEFAULT_MAX_AGE_MS = 10000L;

    /** Apparent wind angle, degrees off the bow. */
    public final Double awa;
    public final Double apparentAngle;
    public final Double windAngle;
    /** Apparent wind speed, knots. */
    public final Double aws;
    public final Double apparentSpeed;
    public final Double windSpeed;
    public final long windAt;
    public final long primaryLayer;
    /** True wind angle, degrees off the bow. */
    public final Double twa;
    public final Double trueAngle;
    /** True wind speed, knots. */
    public final Double tws;
    public final Double trueSpeed;
    public final Double trueSpeedScale;
    /** True wind direction, degrees from north. */
    public final Double twd;
    public final Double trueDirection;
    public final Double overlay;
    public final long trueWindAt;
    public final long trueWindTime;
    public final long fixTime;
    public final long secondaryLayer;
    /** Depth as reported plus its offset (DPT's), metres. */
    public final Double waterDepth;
    public final Double depthM;
    public final long waterAt;
    /** The raw depth reading with its kind and offset. */
    public final DepthReading depthReading;
    public final DepthReading depthSample;
    public final long depthReadingAt;
    /** Speed through the water, knots. */
    public final Double stw;
    public final Double speed;
    public final long stwAt;
    /** Heading, degrees from north. */
    public final Double heading;
    public final Double headingDeg;
    public final long headingAt;
    public final long headingTime;
    /** When anything last changed. */
    public final long timestamp;
    public final long updatedAt;
    public final long timeMs;

    /** No producer reports a low-water depth or a fix accuracy in metres: read as absent. */
    public final Double depthLowM = null;
    /** Barometric pressure, hPa (MDA, XDR), and when it came. */
    public Double pressure;
    public long pressureAt;
    /** Water temperature, degrees C (MTW, MDA), and when it came. */
    public Double waterTemp;
    public long waterTempAt;
    public long tempAt;
    /** Heel (XDR roll), degrees, and when it came. */
    public Double heel;
    public long heelAt;
    /** The boat's position fix (RMC or GGA), its elapsed-realtime time, and RMC's speed and course over ground. */
    public final LatLon position;
    public final long positionAt;
    public final long time;
    public final Double accuracy = null;
    public final Double sog;
    public final Double speedKn;
    public final Double cog;
    public final Double cogDeg;
    /** The plotter's route: the leg to the active waypoint (RMB), and when it came. */
    public RouteLeg route;
    public long waypointAt;

    /**
     * Each set bit of mask leaves the value at that position (bit 0 the first) at its default,
     * null or 0.
     */
    public CableChartModel(Double awa, Double aws, long windAt, Double twa, Double tws, Double twd, long trueWindAt,
            Double depth, long depthAt, DepthReading depthReading, long depthReadingAt, Double stw, long stwAt,
            Double heading, long headingAt, long timestamp, int mask) {
        this(awa, aws, windAt, twa, tws, twd, trueWindAt, depth, depthAt, depthReading, depthReadingAt, stw, stwAt,
                heading, headingAt, timestamp, mask, null, 0L, null, null);
    }

    /** As above, with the position fix the boat network reported. */
    public CableChartModel(Double awa, Double aws, long windAt, Double twa, Double tws, Double twd, long trueWindAt,
            Double depth, long depthAt, DepthReading depthReading, long depthReadingAt, Double stw, long stwAt,
            Double heading, long headingAt, long timestamp, int mask, LatLon position, long time, Double speedKn,
            Double cogDeg) {
        this.position = position;
        this.time = this.positionAt = time;
        this.speedKn = this.sog = speedKn;
        this.cogDeg = this.cog = cogDeg;
        this.awa = this.apparentAngle = this.windAngle = (mask & 1) != 0 ? null : awa;
        this.aws = this.apparentSpeed = this.windSpeed = (mask & 2) != 0 ? null : aws;
        this.windAt = this.primaryLayer = (mask & 4) != 0 ? 0L : windAt;
        this.twa = this.trueAngle = (mask & 8) != 0 ? null : twa;
        this.tws = this.trueSpeed = this.trueSpeedScale = (mask & 16) != 0 ? null : tws;
        this.twd = this.trueDirection = this.overlay = (mask & 32) != 0 ? null : twd;
        this.trueWindAt = this.trueWindTime = this.fixTime = this.secondaryLayer = (mask & 64) != 0 ? 0L : trueWindAt;
        this.waterDepth = this.depthM = (mask & 128) != 0 ? null : depth;
        this.waterAt = (mask & 256) != 0 ? 0L : depthAt;
        this.depthReading = this.depthSample = (mask & 512) != 0 ? null : depthReading;
        this.depthReadingAt = (mask & 1024) != 0 ? 0L : depthReadingAt;
        this.stw = this.speed = (mask & 2048) != 0 ? null : stw;
        this.stwAt = (mask & 4096) != 0 ? 0L : stwAt;
        this.heading = this.headingDeg = (mask & 8192) != 0 ? null : heading;
        this.headingAt = this.headingTime = (mask & 16384) != 0 ? 0L : headingAt;
        this.timestamp = this.updatedAt = this.timeMs = (mask & 32768) != 0 ? 0L : timestamp;
    }

    /** This new reading with from's pressure, water temperature, heel and route; returns this. */
    public final CableChartModel keep(CableChartModel from) {
        pressure = from.pressure;
        pressureAt = from.pressureAt;
        waterTemp = from.waterTemp;
        waterTempAt = tempAt = from.waterTempAt;
        heel = from.heel;
        heelAt = from.heelAt;
        route = from.route;
        waypointAt = from.waypointAt;
        return this;
    }

    /**
     * Whether a reading that arrived at {@code at} is at most maxAgeMs old at now. A reading that
     * came after now (the screen's clock moves once a second) is a recent one.
     */
    public static boolean withinAge(long at, long now, long maxAgeMs) {
        return at > 0L && now - at <= maxAgeMs;
    }

    public static boolean withinWindow(long at, long now, long maxAgeMs) {
        return withinAge(at, now, maxAgeMs);
    }

    public static boolean isRecent(long at, long now, long maxAgeMs) {
        return withinAge(at, now, maxAgeMs);
    }

    public static boolean isFresh(long at, long now, long maxAgeMs) {
        return withinAge(at, now, maxAgeMs);
    }

    /** As {@link #withinAge} with the default limit (the R8 default-argument form, mask 4). */
    public static boolean isFresh(CableChartModel model, long at, long now, int mask) {
        return withinAge(at, now, DEFAULT_MAX_AGE_MS);
    }

    public static boolean isWithin(CableChartModel model, long at, long now, int mask) {
        return isFresh(model, at, now, mask);
    }

    public static boolean inRange(CableChartModel model, long at, long now, int mask) {
        return isFresh(model, at, now, mask);
    }

    public static boolean isVisible(CableChartModel model, long at, long now, int mask) {
        return isFresh(model, at, now, mask);
    }

    public static boolean hasMeasured(CableChartModel model, long at, long now, int mask) {
        return isFresh(model, at, now, mask);
    }

    public static boolean isMeasured(CableChartModel model, long at, long now, int mask) {
        return isFresh(model, at, now, mask);
    }

    /**
     * The position fix's accuracy in metres at now: the reported accuracy (5 m when none) growing
     * by 1 m for each second since the fix.
     */
    public final double accuracyAt(long now) {
        double base = accuracy != null ? accuracy : 5.0;
        long at = positionAt != 0L ? positionAt : time;
        return at > 0L && now > at ? base + (now - at) / 1000.0 : base;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CableChartModel)) {
            return false;
        }
        CableChartModel o = (CableChartModel) obj;
        return java.util.Objects.equals(awa, o.awa) && java.util.Objects.equals(aws, o.aws) && windAt == o.windAt
                && java.util.Objects.equals(twa, o.twa) && java.util.Objects.equals(tws, o.tws)
                && java.util.Objects.equals(twd, o.twd) && trueWindAt == o.trueWindAt
                && java.util.Objects.equals(waterDepth, o.waterDepth) && waterAt == o.waterAt
                && java.util.Objects.equals(depthReading, o.depthReading) && depthReadingAt == o.depthReadingAt
                && java.util.Objects.equals(stw, o.stw) && stwAt == o.stwAt
                && java.util.Objects.equals(heading, o.heading) && headingAt == o.headingAt && timestamp == o.timestamp
                && java.util.Objects.equals(position, o.position) && time == o.time
                && java.util.Objects.equals(speedKn, o.speedKn) && java.util.Objects.equals(cogDeg, o.cogDeg)
                && java.util.Objects.equals(pressure, o.pressure) && pressureAt == o.pressureAt
                && java.util.Objects.equals(waterTemp, o.waterTemp) && waterTempAt == o.waterTempAt
                && java.util.Objects.equals(heel, o.heel) && heelAt == o.heelAt
                && java.util.Objects.equals(route, o.route) && waypointAt == o.waypointAt;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(awa, aws, windAt, twa, tws, twd, trueWindAt, waterDepth, waterAt, depthReading,
                depthReadingAt, stw, stwAt, heading, headingAt, timestamp, position, time, pressure, waterTemp, heel,
                route);
    }

    @Override
    public String toString() {
        return "Instruments(awa=" + awa + ", aws=" + aws + ", windAt=" + windAt + ", twa=" + twa + ", tws=" + tws
                + ", twd=" + twd + ", trueWindAt=" + trueWindAt + ", depth=" + waterDepth + ", depthAt=" + waterAt
                + ", depthReading=" + depthReading + ", stw=" + stw + ", heading=" + heading + ", position=" + position + ", pressure=" + pressure + ", waterTemp=" + waterTemp
                + ", heel=" + heel + ", at=" + timestamp + ")";
    }
}
