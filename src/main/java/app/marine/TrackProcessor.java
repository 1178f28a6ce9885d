/*
 * Runs each TrackState through a step machine driven by update. Every sample is first appended to
 * a history capped at one hour and 400 points; update then acts on stato.stepCount. At step 0 it
 * looks for a stationary spell and calls startFitting, which moves to step 1. At step 1 it builds
 * a cluster summary and, once the track leaves, moves to step 2. At step 2 evaluateNeighbor
 * reports the motion until the track stops again. The home, ref and heading fields are shared
 * settings read for every track, and all alerts collect in the one alerts list.
 */
package app.marine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class TrackProcessor {
    /**
     * Added to stato.distance to form the threshold passed to isStationary and summarizeCluster.
     */
    public double baseTolerance = 45;

    /**
     * homeX and homeY are compared with lat and lon respectively; the home zone is treated as
     * reaching homeRadius plus 15 from this point.
     */
    public double homeX;

    public double homeY;

    public double homeRadius = 50;

    /**
     * When refX and refY are both set, the reported distance is measured from them instead of from
     * home.
     */
    public Double refX = null;

    public Double refY = null;

    /**
     * Processor-wide heading, stored in every new TrackPoint and read by the steadiness,
     * reverse-heading and radius-doubling checks; when it is null, the first two of these are
     * skipped.
     */
    public Double heading = null;

    public final LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * Receives "neighbor" and "neighbor_end" summaries in the order they are raised, across all
     * tracks.
     */
    public final ArrayList<PathSummary> alerts = new ArrayList<>();

    public final void update(TrackState stato,
                             Sample3 s,
                             boolean defer) {
        double t = s.time;
        Double rawCourse = s.heading;
        Double course = s.course;
        Integer gpsQuality = s.fixType;
        double lat = s.lat;
        double lon = s.lon;
        Double speedKn = s.speed;
        // The point stores this.heading, not the sample's own heading, which is kept in rawCourse
        // for the course comparison.
        long id = stato.id;
        // add the point, keep the last hour and at most 400 points
        stato.points.add(new TrackPoint(t, lat, lon, speedKn,
            this.heading));
        // Keeps only points newer than one hour before t; e.g. at t=5000 a point at 1400 is
        // dropped (not > 1400) and one at 1401 is kept.
        ArrayList filtered = new ArrayList();
        {
            for (Object element : stato.points) {
                TrackPoint p = (TrackPoint) element;
                if (p.time > t - 60 * 60) filtered.add(p);
            }
        }
        // Clearing the subList view removes the oldest entries from filtered itself, leaving the
        // most recent 400.
        if ((filtered.size() > 400)) {
            List subList = filtered.subList(0, filtered.size() - 400);
            subList.clear();
        }
        stato.points = filtered;
        // anchor watch: stationary (speed <= 0.5 kn)
        if ((speedKn != null)
            && (speedKn <= 0.5)) {
            // bestScore holds the start time of the slow spell and altitudes its first time, lat
            // and lon; both are set only on the first slow sample, so later slow samples do not
            // move them.
            if (stato.bestScore == null) {
                stato.bestScore = t;
                stato.pointCount = 0;
                stato.altitudes = new double[]{t, lat, lon};
            }
            stato.pointCount += 1;
        } else {
            // moving resets
            stato.bestScore = null;
            stato.pointCount = 0;
            stato.altitudes = null;
        }
        // Ready after at least six minutes of continuous slow samples, with two or more of them;
        // e.g. slow samples at 0 and 400 give 400 >= 360 and pointCount 2.
        boolean anchorReady =
            ((stato.bestScore != null)
            && ((t - stato.bestScore) >= 6 * 60)
            && (stato.pointCount >= 2));
        // moving: speed >= 1.5 kn and course within 30 deg of the heading;
        // without both, a fix type of 0 or a speed of at least 3 kn
        boolean isXing = false;
        if ((speedKn != null)
            && !(speedKn < 1.5)) {
            if ((rawCourse != null)
                && (course != null)) {
                // Wraps the difference into (-180,180] before taking abs; e.g. course 350 and
                // heading 10 give 340, then -20, so 20 <= 30 counts as moving.
                double delta = ((course - rawCourse) % 360 + 360) % 360;
                delta = delta > 180 ? delta - 360 : delta;
                delta = Math.abs(delta);
                isXing = (delta <= 30);
            } else {
                isXing =
                    (((gpsQuality != null)
                        && (gpsQuality.intValue() == 0))
                        || (speedKn >= 3));
            }
        }
        if (isXing) {
            // state counts consecutive moving samples and drops back to 0 on any sample that is
            // not moving.
            stato.state += 1;
        } else {
            stato.state = 0;
        }
        // The threshold grows with this track's distance field.
        double thr = (this.baseTolerance + stato.distance);
        // Step 0: each branch starts fitting from a different cluster start time.
        if (stato.stepCount == 0) {
            // Mode A with fix type 1 starts the cluster at the current time.
            if (((Objects.equals(s.mode, "A"))
                    && (gpsQuality != null)
                    && (gpsQuality.intValue() == 1))
                && !isXing) {
                startFitting(t, stato);
                return;
            }
            // Anchor-watch start uses the time the slow spell began.
            if (anchorReady) {
                startFitting(stato.bestScore, stato);
                return;
            }
            if (!isXing && MarineUtils.isStationary(
                    stato.points,
                    t,
                thr)) {
                // Otherwise the cluster is taken to start ten minutes back.
                startFitting((t - 10 * 60), stato);
                return;
            }
            return;
        }
        // Step 1: fit a cluster, then watch for departure from it.
        if (stato.stepCount == 1) {
            if (isXing) {
                // two moving fixes in a row: drop the fit
                if (stato.state >= 2) {
                    stato.stepCount = 0;
                    stato.segments = new ArrayList<>();
                    stato.complete = false;
                    stato.speeds = null;
                }
                return;
            }
            // Until a summary exists, positions are collected; the summary is made once at least
            // three of them within the hour span six minutes or more.
            if ((!stato.complete)) {
                stato.segments.add(new double[]{t, lat, lon});
                ArrayList segs = new ArrayList();
                {
                    for (Object element : stato.segments) {
                        double[] p = (double[]) element;
                        if (p[0] > t - 60 * 60) segs.add(p);
                    }
                }
                stato.segments = segs;
                if ((segs.size() >= 3)
                    && ((t - ((double[]) segs.get(0))[0]) >= 6 * 60)) {
                    stato.speeds = MarineUtils.summarizeCluster(
                        stato.segments,
                        thr);
                    stato.complete = true;
                }
                return;
            }
            ArrayList ps = stato.points;
            double[] cluster = stato.speeds;
            // reason records why the departure was accepted: 1 for leaving the cluster, 2 for
            // crossing on a steady heading, 3 for reaching home. Each later check runs only while
            // it is still 0.
            int reason = 0;
            {
                int n = ps.size();
                if ((n >= 3)) {
                    // tol has a floor of 25; e.g. cluster[3]=4 gives 25 and cluster[3]=10 gives
                    // 30, so r = cluster[2]+30 and outer = 2*cluster[2]+30.
                    double tol =
                        Math.max(25, (cluster[3] * 3));
                    double r = (cluster[2] + tol);
                    double outer = (cluster[2] * 2 + tol);
                    TrackPoint p1 = (TrackPoint) ps.get(n - 3);
                    TrackPoint p2 = (TrackPoint) ps.get(n - 2);
                    TrackPoint p3 = (TrackPoint) ps.get(n - 1);
                    double d3 = Math.hypot((p3.lat - cluster[0]),
                        (p3.lon - cluster[1]));
                    // Beyond outer, two steps are checked, otherwise three; the loop needs one
                    // more point than the number of steps.
                    int steps = (d3 > outer) ? 2 : 3;
                    boolean ok = false;
                    // leaving the cluster: every recent step moves outward fast
                    // enough and keeps a steady bearing
                    if (d3 > r && n >= steps + 1) {
                        ok = true;
                        Double prevBear = null;
                        for (int i = n - steps; i < n; i++) {
                            TrackPoint prev = (TrackPoint) ps.get(i - 1);
                            TrackPoint cur = (TrackPoint) ps.get(i);
                            double dt = (cur.time - prev.time);
                            if ((dt <= 0)) {
                                ok = false;
                                break;
                            }
                            double dAnchor =
                                Math.hypot((prev.lat - cluster[0]),
                                    (prev.lon - cluster[1]));
                            double dAnchor2 =
                                Math.hypot((cur.lat - cluster[0]),
                                    (cur.lon - cluster[1]));
                            // radial speed away from the cluster centre
                            double cv = ((dAnchor2 - dAnchor) / dt);
                            // Each step must increase the distance from the centre at no less than
                            // this rate per time unit.
                            if (cv < 0.15433333336831556) {
                                ok = false;
                                break;
                            }
                            double dx = (cur.lat - prev.lat);
                            double dy = (cur.lon - prev.lon);
                            if (dx == 0 && dy == 0) {
                                ok = false;
                                break;
                            }
                            // atan2 takes the lat change as its first argument; the result is
                            // normalised into [0,360).
                            double bear =
                                (Math.atan2(dx, dy) * 180 / Math.PI % 360 + 360) % 360;
                            if (prevBear != null) {
                                double dd =
                                    ((((bear - prevBear) % 360) + 360) % 360);
                                dd = (dd > 180 ? dd - 360 : dd);
                                // Consecutive bearings may differ by at most 45 degrees after
                                // wrapping.
                                if (Math.abs(dd) > 45) {
                                    ok = false;
                                    break;
                                }
                            }
                            prevBear = bear;
                        }
                    }
                    // The fallback accepts when the mean of the last three points lies beyond
                    // outer, their distances strictly increase, and they grow by at least 25
                    // overall.
                    if (!ok) {
                        // last three points outside the cluster and moving steadily away
                        double d1 = Math.hypot((p1.lat - cluster[0]),
                            (p1.lon - cluster[1]));
                        double d2 = Math.hypot((p2.lat - cluster[0]),
                            (p2.lon - cluster[1]));
                        ok = Math.hypot((p1.lat + p2.lat + p3.lat) / 3 - cluster[0],
                                (p1.lon + p2.lon + p3.lon) / 3 - cluster[1]) > outer
                            && (d1 < d2)
                            && (d2 < d3)
                            && ((d3 - d1) >= 25);
                    }
                    if (ok) {
                        reason = 1;
                    }
                }
            }
            if ((reason == 0)) {
                ArrayList ps1 = stato.points;
                double[] cluster1 = stato.speeds;
                Double heading1 = this.heading;
                {
                    if (((heading1 != null)
                        && (cluster1 != null))) {
                        // lo is the newest point's time, so the window covers points from lo-1800
                        // onward.
                        double lo = ((TrackPoint) ps1.get(ps1.size() - 1)).time;
                        // the stored heading must stay within 45 deg of the current one for 30 minutes
                        boolean steady = true;
                        {
                            for (Object element : ps1) {
                                TrackPoint p = (TrackPoint) element;
                                {
                                    Double h = p.heading;
                                    if ((p.time >= (lo - 30 * 60))) {
                                        // Any point in the window without a heading breaks
                                        // steadiness.
                                        if ((h == null)) {
                                            steady = false;
                                            break;
                                        }
                                        double dd =
                                            ((((heading1 - h) % 360) + 360) % 360);
                                        dd = (dd > 180 ? dd - 360 : dd);
                                        if (Math.abs(dd) > 45) {
                                            steady = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Either of the two isCrossingTrack calls (window 20*60 with 5, or 10*60
                        // with 4) is enough for reason 2.
                        if (((steady)
                            && (MarineUtils.isCrossingTrack(ps1, cluster1,
                            heading1,
                            20 * 60, 5)
                            || MarineUtils.isCrossingTrack(ps1, cluster1,
                            heading1,
                            10 * 60, 4)))) {
                            reason = 2;
                        }
                    }
                }
            }
            if ((reason == 0)) {
                ArrayList ps2 = stato.points;
                double[] cluster2 = stato.speeds;
                double hx = this.homeX;
                double hy = this.homeY;
                double hr = this.homeRadius;
                Double pathLimit = this.heading;
                {
                    if ((cluster2 != null)
                        && (ps2.size() >= 2)) {
                        double tol =
                            Math.max(25, (cluster2[3] * 3));
                        // With a heading set, cluster[2] is doubled before tol is added; e.g.
                        // cluster[2]=20 and tol 25 give 65 instead of 45.
                        double r = (cluster2[2]);
                        if (pathLimit != null) {
                            r *= 2;
                        }
                        r += tol;
                        // both last points inside the home zone and outside the cluster
                        boolean allIn = true;
                        {
                            for (Object element : Arrays.asList(ps2.get(ps2.size() - 2),
                                ps2.get(ps2.size() - 1))) {
                                TrackPoint p = (TrackPoint) element;
                                {
                                    // A point fails if it lies more than homeRadius+15 from home
                                    // or within r of the cluster centre.
                                    if (((Math.hypot(p.lat - hx, p.lon - hy) > 15 + hr)
                                        || (Math.hypot(p.lat - cluster2[0], p.lon - cluster2[1]) <= r))) {
                                        allIn = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (allIn) {
                            reason = 3;
                        }
                    }
                }
            }
            if ((reason > 0)) {
                ArrayList ps3 = stato.points;
                Double heading2 = this.heading;
                {
                    // without course data the motion must run within 60 deg
                    // of the reverse heading
                    if (((rawCourse == null)
                        || (course == null))
                        && ((gpsQuality == null)
                        || (gpsQuality.intValue() != 0))) {
                        if ((speedKn != null)
                            && (speedKn >= 3)) {
                            return;
                        }
                        if (((heading2 != null)
                            && (ps3.size() >= 2))) {
                            // Motion is measured from the third-last point (or the first, when
                            // fewer exist) to the newest.
                            TrackPoint pa = (TrackPoint) (ps3.size() >= 3
                                    ? ps3.get(ps3.size() - 3)
                                    : ps3.get(0));
                            TrackPoint pb = (TrackPoint) ps3.get(ps3.size() - 1);
                            double dx = (pb.lat - pa.lat);
                            double dy = (pb.lon - pa.lon);
                            if (((dx != 0)
                                || (dy != 0))) {
                                double brg =
                                    (Math.atan2(dx, dy) * 180 / Math.PI);
                                brg =
                                    ((brg % 360) + 360) % 360;
                                // Compares the bearing with heading+180; e.g. heading 90 and
                                // bearing 250 give 340, which wraps to -20, within 60, so the
                                // departure stands.
                                double diff =
                                    ((((brg - (heading2 + 180)) % 360) + 360) % 360);
                                if (!(Math.abs(diff > 180 ? diff - 360 : diff) <= 60)) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // Commit to step 2. finished is true only for reasons 2 and 3, and the
                // anchor-watch fields are cleared so that a later slow spell starts fresh.
                stato.stepCount = 2;
                stato.finished = (reason >= 2);
                stato.active = false;
                stato.lastValue = null;
                stato.bestScore = null;
                stato.pointCount = 0;
                stato.altitudes = null;
                // defer lets the caller skip the immediate evaluation.
                if (!(defer)) {
                    evaluateNeighbor(t, stato);
                }
            }
            return;
        }
        // Any stepCount other than 0 or 1: two or more consecutive moving samples end the episode
        // and emit neighbor_end.
        if ((stato.state >= 2)) {
            stato.stepCount = 0;
            stato.segments = new ArrayList<>();
            stato.complete = false;
            stato.speeds = null;
            this.alerts.add(new PathSummary(
                Arrays.asList(id), t,
                "neighbor_end"));
            return;
        }
        if ((!isXing)) {
            // Back at the same anchor: if the slow spell lasts 20 minutes and ends within 25 of
            // where it began, fitting restarts from the spell's start.
            double[] anchor = stato.altitudes;
            if (((anchorReady)
                && (anchor != null)
                && ((t - anchor[0]) >= 20 * 60)
                && (Math.hypot((lat - anchor[1]),
                (lon - anchor[2])) <= 25))) {
                startFitting(anchor[0], stato);
                this.alerts.add(new PathSummary(
                    Arrays.asList(id), t,
                    "neighbor_end"));
                return;
            }
            // stationary again: compare the mean positions of the first and
            // last halves of the last 20 minutes
            if (MarineUtils.isStationary(stato.points, t, thr)) {
                ArrayList recent = new ArrayList();
                {
                    for (Object element : stato.points) {
                        TrackPoint p = (TrackPoint) element;
                        if (p.time > t - 20 * 60) recent.add(p);
                    }
                }
                // recent always holds the newest point, at time t, so get(0) is safe; requiring a
                // span of 800 also guarantees at least two points, so half is at least 1.
                if (!((((TrackPoint) recent.get(recent.size() - 1)).time
                        - ((TrackPoint) recent.get(0)).time) < 800)) {
                    int half = (recent.size() / 2);
                    double la1 = 0;
                    double lo1 = 0;
                    double la2 = 0;
                    double lo2 = 0;
                    {
                        // Sums the first half and the mirror-indexed last half; with an odd count
                        // the middle point is left out, e.g. 5 points use indices 0,1 and 4,3.
                        int i2 = 0;
                        while ((i2 < half)) {
                            {
                                la1 += ((TrackPoint) recent.get(i2)).lat;
                                lo1 += ((TrackPoint) recent.get(i2)).lon;
                                la2 += ((TrackPoint) recent.get((recent.size() - 1) - i2)).lat;
                                lo2 += ((TrackPoint) recent.get((recent.size() - 1) - i2)).lon;
                                i2 += 1;
                            }
                        }
                    }
                    if (Math.hypot((la2 / half - la1 / half),
                        (lo2 / half - lo1 / half)) <= 25) {
                        startFitting((t - 10 * 60), stato);
                        this.alerts.add(new PathSummary(
                            Arrays.asList(id), t,
                            "neighbor_end"));
                        return;
                    }
                }
            }
            // Still in step 2 and not stopped: keep evaluating.
            if (!(defer)) {
                evaluateNeighbor(t, stato);
            }
        }
    }

    /**
     * Resets the step-1 state and seeds segments with every stored point at or after tCluster. It
     * reads the newest point, so points must not be empty. If the seed already has three points
     * spanning six minutes, the summary is computed at once; otherwise update keeps adding points
     * until it does.
     */
    public final void startFitting(double tCluster,
                                   TrackState stato) {
        stato.stepCount = 1;
        stato.complete = false;
        stato.speeds = null;
        stato.segments = new ArrayList<>();
        double now = ((TrackPoint) stato.points.get(stato.points.size() - 1)).time;
        {
            for (Object element : stato.points) {
                TrackPoint p = (TrackPoint) element;
                if (p.time >= tCluster) {
                    stato.segments.add(new double[]{p.time, p.lat, p.lon});
                }
            }
        }
        if ((stato.segments.size() >= 3)
            && ((now - ((double[]) stato.segments.get(0))[0]) >= 6 * 60)) {
            stato.speeds =
                MarineUtils.summarizeCluster(stato.segments,
                    (this.baseTolerance + stato.distance));
            stato.complete = true;
        }
    }

    /**
     * Estimates the velocity from the newest point and the third-last (or first) point and decides
     * whether that motion leads into the home zone. It then emits a "neighbor" alert holding id,
     * rounded distance, speed to one decimal and code 3 (home) or 1.
     */
    public final void evaluateNeighbor(double t,
                                       TrackState stato) {
        ArrayList ps = stato.points;
        long id = stato.id;
        if ((ps.size() < 2)) {
            return;
        }
        TrackPoint pa = (TrackPoint)
            (ps.size() >= 3 ? ps.get(ps.size() - 3) : ps.get(0));
        TrackPoint pb = (TrackPoint) ps.get(ps.size() - 1);
        if ((pb.time <= pa.time)) {
            return;
        }
        // Per-time-unit velocity in its lat and lon components; equal times are rejected above, so
        // the division is finite.
        double vLat = ((pb.lat - pa.lat) / (pb.time - pa.time));
        double vLon = ((pb.lon - pa.lon) / (pb.time - pa.time));
        if ((stato.finished
            && (Math.hypot(vLat,
            vLon) * 1.943844492 < 0.3))) {
            // slow target: least-squares velocity over the last 20 minutes
            // of the track, kept only when there are enough points
            double t0 = (pb.time - 20 * 60);
            double sw = 0;
            double swt = 0;
            double swLat = 0;
            double swLon = 0;
            {
                for (Object element : ps) {
                    TrackPoint p = (TrackPoint) element;
                    if (p.time >= t0) {
                        sw += 1;
                        swt += p.time;
                        swLat += p.lat;
                        swLon += p.lon;
                    }
                }
            }
            double[] fit = null;
            // The regression needs three points and nonzero time variance; otherwise the two-point
            // estimate stays.
            if ((sw >= 3)) {
                double avgT = (swt / sw);
                double avgL = (swLat / sw);
                double avgO = (swLon / sw);
                double sxx = 0;
                double sxLat = 0;
                double sxLon = 0;
                {
                    for (Object element : ps) {
                        TrackPoint p = (TrackPoint) element;
                        if (p.time >= t0) {
                            double dt = (p.time - avgT);
                            sxx += (dt * dt);
                            sxLat += (dt * (p.lat - avgL));
                            sxLon += (dt * (p.lon - avgO));
                        }
                    }
                }
                if ((sxx != 0)) {
                    // Each slope is the covariance of time with that coordinate divided by the
                    // variance of time.
                    fit = new double[]{(sxLat / sxx), (sxLon / sxx)};
                }
            }
            if (!(fit == null)) {
                vLat = fit[0];
                vLon = fit[1];
            }
        }
        double speed = Math.hypot(vLat, vLon);
        double relx = (this.homeX - pb.lat);
        double rely = (this.homeY - pb.lon);
        boolean insideHome =
            (Math.hypot(relx,
                rely) <= (this.homeRadius + 15));
        // A point already inside the zone counts as heading home, whatever its velocity.
        boolean toHome = insideHome;
        if ((speed > 0)
            && !(insideHome)) {
            // dist0 is the dot product of the home offset and the velocity; cross is the angle in
            // degrees between them.
            double dist0 = (relx * vLat + rely * vLon);
            double cross =
                Math.abs((Math.atan2((vLat * rely - vLon * relx),
                    dist0) * 180 / Math.PI));
            // d is the distance along the track to the closest approach, clamped to [0,
            // 900*speed]; e.g. speed 0.5 and projection 600 clamp to 450.
            double d = (dist0 / speed);
            d = (d < 0 ? 0 : d);
            d = (d > (900 * speed) ? (900 * speed) : d);
            // point reached along the current velocity, at most 15 minutes ahead
            double destLat = (pb.lat + (d * (vLat / speed)));
            double destLon = (pb.lon + (d * (vLon / speed)));
            // Heading home needs the projected point within homeRadius+15 and an angle off the
            // home direction of no more than 60 degrees.
            toHome =
                ((Math.hypot((this.homeX - destLat),
                    (this.homeY - destLon)) <= (this.homeRadius + 15))
                    && (cross <= 60));
        }
        double dist =
            ((this.refX != null)
                && (this.refY != null)
                ? Math.hypot((pb.lat - this.refX),
                (pb.lon - this.refY))
                : Math.hypot(relx, rely));
        double kn =
            (speed * 1.943844492);
        if (toHome) {
            // Repeat alerts are raised only when dist falls to 70% of the last reported value;
            // e.g. after 100, the next alert needs 70 or less.
            if (((stato.lastValue == null)
                || (dist <= (stato.lastValue * 0.7)))) {
                stato.lastValue = dist;
                // Distance is rounded half up by floor(dist+0.5). Speed is rounded half-even to
                // one decimal through BigDecimal, guarded by the MAX_VALUE check because new
                // BigDecimal rejects infinite or NaN values; those are passed on unrounded.
                this.alerts.add(new PathSummary(
                    Arrays.asList(id,
                        (int) Math.floor((dist + 0.5)),
                        Math.abs(kn) <= Double.MAX_VALUE
                            ? new BigDecimal(kn).setScale(1, RoundingMode.HALF_EVEN).doubleValue()
                            : kn,
                        3),
                    t, "neighbor"));
            }
            return;
        }
        // Outside-home motion alerts only once until active is reset, which the step-1 commit
        // does, so each new departure can alert again.
        if (!(stato.active)) {
            stato.active = true;
            this.alerts.add(new PathSummary(
                Arrays.asList(id,
                    (int) Math.floor((dist + 0.5)),
                    Math.abs(kn) <= Double.MAX_VALUE
                        ? new BigDecimal(kn).setScale(1, RoundingMode.HALF_EVEN).doubleValue()
                        : kn,
                    1),
                t, "neighbor"));
        }
    }
}
