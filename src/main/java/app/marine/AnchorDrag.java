/*
 * Tracks a moving position against an anchor point, fed one position sample at a time through
 * onSample. Each sample is first screened for implausible position jumps and spikes. Accepted
 * samples then go into rolling windows of accuracy readings, fit points and position history that
 * the other methods read. From those windows the code periodically fits a circle or arc to
 * re-estimate the anchor, decides when setting has settled, and times dwell outside the watch
 * radius to raise dragging or an ask. All state lives in public mutable fields shared by the
 * methods, every decision is appended to events as a TimedEvent, and onRecenter and reset move the
 * anchor or clear windows between samples.
 */
package app.marine;

import g6.ff;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import y7.f_2;
import z7.m_2;
import z7.r_2;
import z7.x_2;

public final class AnchorDrag {
    /**
     * Number of consecutive accepted samples that each arrived within 10 s of the previous one and
     * within its jump range; once it reaches 2, the sample is recorded as lastStableJump.
     */
    public int streak;
    /**
     * Current anchor estimate, in the same plane coordinates as the samples; only tryFitCenter and
     * onRecenter move it, and every inside/outside test measures from it.
     */
    public double anchorX;
    public double anchorY;
    public double minRadius;
    /**
     * Base watch radius; computeRadius adds an accuracy margin to it, and it also caps how far a
     * fitted centre may lie from refX/refY.
     */
    public double radius;
    public String centerSource;
    /**
     * Source name given at construction; a paused sample from this source resumes at once, and
     * while setting its track is preferred.
     */
    public String home;
    /**
     * Source of the latest sample; a change of source resets with reason "source".
     */
    public String source;
    /**
     * Previous sample, kept even when rejected; null after reset, which makes the next sample be
     * judged against the anchor.
     */
    public GpsFix lastSample;
    /**
     * Optional; when null, arc fits are never tried and radius stands in for it in the radius
     * bounds and settle checks.
     */
    public Double baseRadius;
    /**
     * Point a running jump is measured from; a later sample near it ends the jump as a return.
     */
    public TimePoint jumpOrigin;
    /**
     * Last point reached by a streak of at least two; a later leap away from the previous sample
     * is judged against it.
     */
    public TimePoint lastStableJump;
    public PlanePoint backAnchor;
    /**
     * Latest rejected position during a jump; a sample must be nearer the origin than this to
     * count as a return.
     */
    public PlanePoint jumpLanding;
    /**
     * Centre from the previous periodic fit; a periodic fit only moves the anchor when it agrees
     * with this one.
     */
    public Position lastCenter;
    /**
     * Ask awaiting an answer; while set, no new ask or dragging state is raised by the dwell
     * check.
     */
    public Ask pendingAsk;
    /**
     * Ask that timed out without being a "back" ask; dropped after 600 s, or when dragging clears
     * unless it is "set_check".
     */
    public Ask previousAsk;
    public f_2 pendingRestore;
    /**
     * Time the current stretch outside the radius began; null while inside, and cleared when the
     * anchor moves, settles or resumes.
     */
    public Double dragStart;
    public Double maxRadius;
    /**
     * Reference point set by onRecenter; a fitted centre farther than radius from it is rejected.
     */
    public double refX;
    public double refY;
    /**
     * One accuracy reading per 10 s, kept 300 s; its median sets the margin in computeRadius and
     * gates tryFitCenter.
     */
    public final ArrayList speedSamples;
    public double lastSpeedTime;
    /**
     * One fit point per 30 s, taken only outside setting and pause and kept 300 s; tryFitCenter
     * fits circles to these.
     */
    public final ArrayList pointSamples;
    public double lastPointTime;
    public double lastCheckTime;
    /**
     * Time of the last accepted sample, or of a rejected jump sample that still lies inside the
     * radius.
     */
    public double lastTime;
    /**
     * Start of the running jump; samples are rejected as part of it for at most 180 s.
     */
    public double jumpTime;
    public double lastHitTime;
    public double sessionStart;
    /**
     * Seconds a position must stay outside before dragging or an ask is raised.
     */
    public double dwellTime;
    public double jumpDistance;
    /**
     * Every accepted sample for the last 400 s; the speed, stillness and "back" checks read it.
     */
    public final ArrayList anchorHistory;
    /**
     * Time of the last isolated fit attempt made for an outside sample; attempts are spaced at
     * least 30 s apart.
     */
    public double lastAskCheckTime;
    /**
     * Refreshed whenever a sample lies at least the away threshold from the anchor; a leaving mark
     * is only set within 600 s of it.
     */
    public double lastNearTime;
    /**
     * Time a sample was last seen close to the anchor and still after having been away; an outside
     * dwell within 600 s of it can become a "leaving" ask.
     */
    public double lastLeavingTime;
    /**
     * Samples gathered for 700 s while setting; they decide when the anchor has settled.
     */
    public final ArrayList trackedPoints;
    public final ArrayList events;
    public boolean jumping;
    /**
     * Set when a kept jump landed outside; accepted samples are held back until one falls inside
     * the radius again.
     */
    public boolean jumpedOut;
    /**
     * Turns true once a paused sample is 50 or more from backAnchor, or at once when there is
     * none; a "back" ask is only considered after that.
     */
    public boolean backChecked;
    public boolean paused;
    /**
     * Set by a successful arc fit; blocks later arc fits but not swing fits.
     */
    public boolean arcing;
    public boolean disabled;
    public boolean outsideRadius;
    public boolean dragging;
    /**
     * Set by a successful swing fit; blocks every later fit.
     */
    public boolean swinging;
    /**
     * True while the anchor is being set: fit points and fits stop, settle points are gathered,
     * and the outside limit widens.
     */
    public boolean trackingMode;
    public static final Object STATES;

    /**
     * Intervals timed from a -1E9 sentinel fire on the first sample, while check, hit and session
     * times start at now, so the first periodic fit waits 120 s; reverting starts the tracker in
     * setting mode.
     */
    public AnchorDrag(double radius, Double baseRadius, double now, boolean reverting, Double maxRadius,
        double minRadius, String currentSource) {
        this.radius = radius;
        dwellTime = 20.0;
        this.baseRadius = baseRadius;
        speedSamples = new ArrayList();
        lastSpeedTime = -1E9;
        pointSamples = new ArrayList();
        lastPointTime = -1E9;
        lastCheckTime = now;
        lastTime = now;
        lastHitTime = now;
        events = new ArrayList();
        lastAskCheckTime = -1E9;
        trackingMode = reverting;
        sessionStart = now;
        this.maxRadius = maxRadius;
        this.minRadius = minRadius;
        home = currentSource;
        trackedPoints = new ArrayList();
        anchorHistory = new ArrayList();
        lastNearTime = -1E9;
        lastLeavingTime = -1E9;
    }

    @Override
    public final String toString() {
        // The B value is the effective radius from computeRadius, not the raw radius, and
        // "setting" stands for trackingMode.
        return String.format(Locale.US, "AnchorDrag(c=%.1f,%.1f B=%.1f%s%s%s%s%s%s)", new Object[] { anchorX,
                anchorY, computeRadius(), jumping ? " suspect" : "", jumpedOut ? " jumpedOut" : "",
                dragging ? " dragging" : "", trackingMode ? " setting" : "", pendingAsk != null ? " ask=" + pendingAsk.kind : "",
                paused ? " paused" : "" });
    }

    /**
     * Walks the whole history and keeps the last entry whose age at timeSeconds is at least
     * iCheckInSeconds; with entries appended in time order that is the newest such point. Example:
     * entries at 100, 110 and 125, time 140, age 30 gives the entry at 110. Returns null when no
     * entry is old enough.
     */
    public final TimePoint findStableJump(double timeSeconds, double iCheckInSeconds) {
        TimePoint result = null;
        Iterator iterator = anchorHistory.iterator();
        while (iterator.hasNext()) {
            TimePoint current = (TimePoint) iterator.next();
            if (timeSeconds - current.t >= iCheckInSeconds) {
                result = current;
            }
        }
        return result;
    }

    public final void expireAsk(double timeSeconds) {
        Ask ask = pendingAsk;
        if (ask == null)
            return;
        // "leaving" asks expire after 15 s and all others after 30 s; an "away" ask raised at 100
        // survives at 129 and expires at 130.
        double timeout = ask.kind.equals("leaving") ? 15.0 : 30.0;
        if (timeSeconds - ask.t < timeout)
            return;
        String subAsk = ask.kind;
        pendingAsk = null;
        events.add(new TimedEvent(timeSeconds, "ask_timeout", 0.0, subAsk, 0.0, 0.0, null, 116));
        // An unanswered "back" ask resumes watching; any other kind is remembered as previousAsk
        // and, when the position is already outside and not dragging, turns into dragging at once.
        if (subAsk.equals("back")) {
            resume(timeSeconds, null);
        } else {
            previousAsk = ask;
            if (outsideRadius && !dragging) {
                dragging = true;
                events.add(new TimedEvent(timeSeconds, "dragging", Double.NaN, "ask", 0.0, 0.0, null, 112));
            }
        }
    }

    /**
     * Takes the median accuracy of this source's speed samples and adds a margin of 2.5 × median −
     * 5, clamped to 0..30. Example: radius 40 with median 6 gives 40 + 10 = 50; median 1 gives 40;
     * median 20 gives 40 + 30 = 70. With no samples from this source the margin is 0.
     */
    public final double computeRadius() {
        ArrayList matching = new ArrayList();
        Iterator iterator = speedSamples.iterator();
        while (iterator.hasNext()) {
            PositionFix fix = (PositionFix) iterator.next();
            if (fix.src.equals(source)) matching.add(fix);
        }
        ArrayList accuracies = new ArrayList();
        iterator = matching.iterator();
        while (iterator.hasNext()) {
            PositionFix fix = (PositionFix) iterator.next();
            accuracies.add(fix.accuracy);
        }
        Double accuracy = MarineForecastParser.medianOrNull(accuracies);
        double margin = accuracy != null ? Math.min(30.0, Math.max(0.0, accuracy * 2.5 - 5.0)) : 0.0;
        return radius + margin;
    }

    public final void clearLastCenter(boolean isolated) {
        // Only periodic fits own lastCenter, so an isolated attempt never wipes the centre a
        // periodic fit must agree with.
        if (!isolated) {
            lastCenter = null;
        }
    }

    public final boolean tryStartJump(double timeSeconds, double x, double y, double d) {
        double dist = Math.hypot(x - anchorX, y - anchorY);
        // A sample is a jump only when its distance from the anchor, less half its accuracy,
        // exceeds 1000; 1100 away with accuracy 100 gives 1050 and starts one.
        if (dist - 0.5 * d <= 1000.0) return false;

        // startJump does not set the origin, so it is set here to the anchor first.
        jumpOrigin = new TimePoint(timeSeconds, anchorX, anchorY);
        startJump(timeSeconds, x, y, dist);
        return true;
    }

    /**
     * Returns true only when anchorX/anchorY were moved. isolated marks an attempt made for one
     * outside sample, passed as outlierExclusion and added to the fit points; otherwise this is
     * the periodic check.
     */
    public final boolean tryFitCenter(double timeSeconds, boolean isolated, PlanePoint outlierExclusion) {
        if (swinging) return false;
        if (dragging) {
            clearLastCenter(isolated);
            return false;
        }
        // Picks the source with the most fit points; the count must be strictly greater, so on a
        // tie the current source keeps the choice.
        String bestSource = source;
        int bestCount = 0;
        Iterator iterator = pointSamples.iterator();
        while (iterator.hasNext()) {
            FitPoint point = (FitPoint) iterator.next();
            if (point.src.equals(source)) bestCount++;
        }
        iterator = pointSamples.iterator();
        while (iterator.hasNext()) {
            FitPoint point = (FitPoint) iterator.next();
            String sourceKey = point.src;
            if (sourceKey.equals(bestSource)) continue;

            int count = 0;
            Iterator matching = pointSamples.iterator();
            while (matching.hasNext()) {
                FitPoint matchingPoint = (FitPoint) matching.next();
                if (matchingPoint.src.equals(sourceKey)) count++;
            }
            if (count > bestCount) {
                bestCount = count;
                bestSource = sourceKey;
            }
        }
        ArrayList fits = new ArrayList(pointSamples.size() + 1);
        Iterator fitPoints = pointSamples.iterator();
        while (fitPoints.hasNext()) {
            FitPoint fitPoint = (FitPoint) fitPoints.next();
            if (fitPoint.src.equals(bestSource)) fits.add(new PlanePoint(fitPoint.x, fitPoint.y));
        }
        // Fewer than 20 points from the chosen source means no fit.
        if (fits.size() < 20) {
            clearLastCenter(isolated);
            return false;
        }
        if (outlierExclusion != null) {
            // The outside sample is only added when the chosen source is its own; otherwise the
            // attempt fails.
            if (!bestSource.equals(source)) {
                clearLastCenter(isolated);
                return false;
            }
            fits.add(outlierExclusion);
        }
        ArrayList accuracies = new ArrayList();
        Iterator speedSamplesIterator = speedSamples.iterator();

        while (speedSamplesIterator.hasNext()) {
            PositionFix fix = (PositionFix) speedSamplesIterator.next();
            if (fix.src.equals(bestSource)) accuracies.add(fix);
        }
        ArrayList fixAccuracy = new ArrayList();
        Iterator iterator3 = accuracies.iterator();
        while (iterator3.hasNext()) {
            PositionFix fix = (PositionFix) iterator3.next();
            fixAccuracy.add(fix.accuracy);
        }
        Double accuracy = MarineForecastParser.medianOrNull(fixAccuracy);
        // The chosen source needs a median accuracy, and it must be 12 or less.
        if (accuracy == null || accuracy > 12.0) {
            clearLastCenter(isolated);
            return false;
        }

        int count = fits.size();
        Circle circle;
        if (count >= 3) {
            // Compensated (Neumaier) summation for the means.
            double sumX = 0.0;
            double compensationX = 0.0;
            for (int i = 0; i < count; i++) {
                double value = ((PlanePoint) fits.get(i)).xPos;
                double next = sumX + value;
                compensationX += Math.abs(sumX) >= Math.abs(value) ? sumX - next + value : value - next + sumX;
                sumX = next;
            }
            // The correction is applied only when finite, so an overflowed compensation leaves the
            // plain sum.
            if (compensationX != 0.0 && Math.abs(compensationX) <= Double.MAX_VALUE) sumX += compensationX;
            double fitsAverageX = sumX / count;
            double sumY = 0.0;
            double compensationY = 0.0;
            for (int i = 0; i < count; i++) {
                double value = ((PlanePoint) fits.get(i)).yPos;
                double next = sumY + value;
                compensationY += Math.abs(sumY) >= Math.abs(value) ? sumY - next + value : value - next + sumY;
                sumY = next;
            }
            if (compensationY != 0.0 && Math.abs(compensationY) <= Double.MAX_VALUE) sumY += compensationY;
            double fitsAverageY = sumY / count;
            double Sxx = 0.0;
            double Syy = 0.0;
            double Sxy = 0.0;
            double Sxz = 0.0;
            double Syz = 0.0;
            double Szz = 0.0;
            // Moments of the points about their mean, with z the squared distance from the mean;
            // they become the coefficients of the polynomial below.
            for (int i = 0; i < count; i++) {
                PlanePoint point = (PlanePoint) fits.get(i);
                double x_ = point.xPos - fitsAverageX;
                double y_ = point.yPos - fitsAverageY;
                double xx = x_ * x_;
                double yy = y_ * y_;
                double z = xx + yy;
                Sxy += x_ * y_;
                Sxx += xx;
                Syy += yy;
                Sxz += x_ * z;
                Syz += y_ * z;
                Szz += z * z;
            }
            Sxx /= count;
            Syy /= count;
            Sxy /= count;
            Sxz /= count;
            Syz /= count;
            Szz /= count;
            // Algebraic circle fit: Newton iteration on the characteristic polynomial.
            double Mz = Sxx + Syy;
            double Cov_xy = Sxx * Syy - Sxy * Sxy;
            double Var_z = Szz - Mz * Mz;
            double A3 = Mz * 4.0;
            double A2 = -3.0 * Mz * Mz - Szz;
            double A1 = Cov_xy * 4.0 * Mz + Var_z * Mz - Sxz * Sxz - Syz * Syz;
            double SyzSxy = Syz * Sxy;
            double SxzSxy = Sxz * Sxy;
            double A0 = (Syz * Sxx - SxzSxy) * Syz + (Sxz * Syy - SyzSxy) * Sxz - Var_z * Cov_xy;
            double A22 = A2 + A2;
            double A33 = A3 + A3 + A3;
            // Newton starts at 0 and runs at most 99 steps. It stops at a zero derivative, at a
            // step that no longer changes the root or leaves the finite range, or when the
            // residual stops shrinking. The last improving root is kept.
            double root = 0.0;
            double Ff = A0;
            for (int i = 0; i < 99; i++) {
                double denominator = (A33 * root + A22) * root + A1;
                if (denominator == 0.0) break;
                double root_new = root - Ff / denominator;
                if (root_new == root || !(Math.abs(root_new) <= Double.MAX_VALUE)) break;
                double Ff_new = ((root_new * A3 + A2) * root_new + A1) * root_new + A0;
                if (Math.abs(Ff_new) >= Math.abs(Ff)) break;

                root = root_new;
                Ff = Ff_new;
            }
            // A zero determinant yields no circle; otherwise the centre is solved relative to the
            // mean and shifted back, and the radius follows from the centre offset and Mz.
            double determinant = root * root - root * Mz + Cov_xy;
            if (determinant == 0.0) {
                circle = null;
            } else {
                double Cx = ((Syy - root) * Sxz - SyzSxy) / determinant / 2.0;
                double Cy = ((Sxx - root) * Syz - SxzSxy) / determinant / 2.0;
                circle = new Circle(Cx + fitsAverageX, Cy + fitsAverageY, Math.sqrt(Cy * Cy + Cx * Cx + Mz));
            }
        } else {
            circle = null;
        }
        double centerX, centerY, circleRadius;
        boolean ok;
        if (circle == null) {
            clearLastCenter(isolated);
            return false;
        }
        centerX = circle.cx;
        centerY = circle.cy;
        circleRadius = circle.radius;
        String subAsk;
        kotlin.Pair gap = MarineForecastParser.largestHeadingGap(fits, centerX, centerY);
        // The pair's first value is read as a heading gap in degrees and the second as a
        // deviation.
        double gapDeg = ((Number) gap.getFirst()).doubleValue();
        double gapDevia = ((Number) gap.getSecond()).doubleValue();
        double requiredGap = 150.0;
        // A gap of 150 degrees or more with median accuracy 7 or less is taken as a swing around
        // the algebraic centre; anything else needs the arc search.
        if (gapDeg >= 150.0 && accuracy <= 7.0) {
            subAsk = "swing";
        } else {
            // The arc search needs baseRadius and is not repeated once an arc fit has moved the
            // anchor.
            if (baseRadius == null || arcing) {
                clearLastCenter(isolated);
                return false;
            }

            double sumX = 0.0;
            double compensationX = 0.0;
            for (int i = 0; i < count; i++) {
                double value = ((PlanePoint) fits.get(i)).xPos;
                double next = sumX + value;
                compensationX += Math.abs(sumX) >= Math.abs(value) ? sumX - next + value : value - next + sumX;
                sumX = next;
            }
            if (compensationX != 0.0 && Math.abs(compensationX) <= Double.MAX_VALUE) sumX += compensationX;
            double meanX = sumX / count;
            double sumY = 0.0;
            double compensationY = 0.0;
            for (int i = 0; i < count; i++) {
                double value = ((PlanePoint) fits.get(i)).yPos;
                double next = sumY + value;
                compensationY += Math.abs(sumY) >= Math.abs(value) ? sumY - next + value : value - next + sumY;
                sumY = next;
            }
            if (compensationY != 0.0 && Math.abs(compensationY) <= Double.MAX_VALUE) sumY += compensationY;
            double meanY = sumY / count;
            double sxx = 0.0, syy = 0.0, sxy = 0.0;
            Iterator fitsIterator = fits.iterator();
            while (fitsIterator.hasNext()) {
                PlanePoint point = (PlanePoint) fitsIterator.next();
                double dx = point.xPos - meanX;
                sxx += dx * dx;
                double dy = point.yPos - meanY;
                syy += dy * dy;
                sxy += dy * dx;
            }
            // Principal axis of the point cloud.
            double θ = 0.5 * Math.atan2(2.0 * sxy, sxx - syy);
            // u runs along the principal axis of the points and v across it.
            double uX = Math.cos(θ);
            double uY = Math.sin(θ);
            double vX = -uY;
            double vY = uX;
            // The algebraic centre seeds the arc only when it lies within 3 × radius of the point
            // mean; otherwise the current anchor does.
            PlanePoint anchor = Math.hypot(centerX - meanX, centerY - meanY) < 3 * radius
                    ? new PlanePoint(centerX, centerY)
                    : new PlanePoint(anchorX, anchorY);
            double αu = (anchor.xPos - meanX) * uX + (anchor.yPos - meanY) * uY;
            double αv = (anchor.xPos - meanX) * vX + (anchor.yPos - meanY) * vY;
            // The seed's offset across the axis is raised to at least 0.75 × baseRadius with its
            // sign kept, then mirrored, so there is one seed on each side of the points; αv = −10
            // with baseRadius 40 gives βv = −30.
            double βv = Math.max(Math.abs(αv), 0.75 * baseRadius);
            βv = αv < 0.0 ? -βv : βv;
            List<PlanePoint> seeds = Arrays.asList(
                    new PlanePoint(αu * uX + meanX + βv * vX, αu * uY + meanY + βv * vY),
                    new PlanePoint(αu * uX + meanX - βv * vX, αu * uY + meanY - βv * vY));
            ArrayList allCandidates = new ArrayList();
            iterator = seeds.iterator();

            while (iterator.hasNext()) {
                PlanePoint seed = (PlanePoint) iterator.next();
                for (int i = 0; i < 9; i++) {
                    // Nine fixed radii from 0.6 to 1.0 of baseRadius in steps of 0.05; baseRadius
                    // 40 gives 24, 26, …, 40. Each seed and radius yields at most one candidate,
                    // 18 in all.
                    double R0 = (0.6 + 0.4 * i / 8) * baseRadius;
                    double cx = seed.xPos;
                    double cy = seed.yPos;
                    PlanePoint center;
                    int j = 0;

                    // Gauss-Newton fit of a circle with fixed radius R0.
                    while (true) {
                        // After 30 steps without a step under 0.01, the current centre is taken as
                        // it stands.
                        if (j < 30) {
                            double sxx_ = 0.0, sxy_ = 0.0, syy_ = 0.0;
                            double sxR = 0.0, syR = 0.0;
                            for (int k = 0; k < fits.size(); k++) {
                                PlanePoint fit = (PlanePoint) fits.get(k);
                                double dx = cx - fit.xPos;
                                double dy = cy - fit.yPos;
                                double d = Math.hypot(dx, dy);
                                // A point on the centre has no direction, so it is skipped.
                                if (d < 1.0e-6) continue;

                                double dR = d - R0;
                                double ux_ = dx / d;
                                double uy_ = dy / d;
                                sxx_ += ux_ * ux_;
                                sxy_ += ux_ * uy_;
                                syy_ += uy_ * uy_;
                                sxR += ux_ * dR;
                                syR += uy_ * dR;
                            }

                            double det = sxx_ * syy_ - sxy_ * sxy_;
                            // A nearly singular normal matrix drops this candidate instead of
                            // dividing by it.
                            if (Math.abs(det) < 1.0e-9) {
                                center = null;
                                break;
                            }

                            // Solves the 2 × 2 normal equations for the centre step that shrinks
                            // the residuals d − R0.
                            double dcx = -(syy_ * sxR - sxy_ * syR) / det;
                            double dcy = -(sxx_ * syR + -sxy_ * sxR) / det;
                            cx += dcx;
                            cy += dcy;
                            if (!(Math.hypot(dcx, dcy) < 0.01)) {
                                j++;
                                continue;
                            }
                        }
                        center = new PlanePoint(cx, cy);
                        break;
                    }
                    if (center != null) allCandidates.add(new Candidate(MarineForecastParser.sumRadiusErrorSquared(fits, center, R0), center, R0));
                }
            }
            if (allCandidates.isEmpty()) {
                clearLastCenter(isolated);
                return false;
            }

            // Lowest squared error wins; the strict comparison keeps the earlier candidate on a
            // tie.
            Candidate best = (Candidate) allCandidates.get(0);
            for (int i = 1; i < allCandidates.size(); i++) {
                Candidate cand = (Candidate) allCandidates.get(i);
                if (Double.compare(best.errSq, cand.errSq) > 0) {
                    best = cand;
                }
            }
            centerX = best.center.xPos;
            centerY = best.center.yPos;
            circleRadius = best.radius;
            // side is the best centre's offset across the axis; candidates whose offset has the
            // opposite sign form the mirror set.
            double side = (centerY - meanY) * vY + (centerX - meanX) * vX;

            ArrayList onOutwardSide = new ArrayList();
            iterator = allCandidates.iterator();
            while (iterator.hasNext()) {
                Candidate cand = (Candidate) iterator.next();
                double dv = (cand.center.yPos - meanY) * vY + (cand.center.xPos - meanX) * vX;

                if (dv * side < 0.0) onOutwardSide.add(cand);
            }
            ArrayList sideErrors = new ArrayList();
            iterator = onOutwardSide.iterator();
            while (iterator.hasNext()) {
                Candidate cand = (Candidate) iterator.next();
                sideErrors.add(cand.errSq);
            }
            // When the mirror side has candidates, the best error must stay within 0.6 of the
            // figure m_2.L gives for their errors, or the fit fails.
            if (!sideErrors.isEmpty() && best.errSq > m_2.L(sideErrors) * 0.6) {
                clearLastCenter(isolated);
                return false;
            }
            kotlin.Pair gap2 = MarineForecastParser.largestHeadingGap(fits, centerX, centerY);
            gapDeg = ((Number) gap2.getFirst()).doubleValue();
            gapDevia = ((Number) gap2.getSecond()).doubleValue();
            // Around an arc centre only a 75-degree heading gap is demanded, against 150 for a
            // swing.
            requiredGap = 75.0;
            subAsk = "arc";
        }
        double rmsErr = Math.sqrt(MarineForecastParser.sumRadiusErrorSquared(fits, new PlanePoint(centerX, centerY), circleRadius) / count);
        // Tolerance is the largest of 4, 0.15 × fitted radius and 1.5 × median accuracy; radius 40
        // with accuracy 6 gives max(4, 6, 9) = 9.
        double tolerance = Math.max(4.0, Math.max(0.15 * circleRadius, 1.5 * accuracy));
        // Fitted radius must lie between max(15, half of baseRadius, or half of radius − 5) and
        // baseRadius + 5, or radius; baseRadius 40 gives 20 to 45.
        double maxRadius = baseRadius != null ? baseRadius + 5.0 : radius;
        double minRadius = Math.max(15.0, 0.5 * (baseRadius != null ? baseRadius : radius - 5.0));
        // The centre must also lie within radius of refX/refY, and an arc centre within 1.1 ×
        // baseRadius of it.
        ok = gapDeg >= requiredGap && gapDevia <= 40.0 && rmsErr <= tolerance && minRadius <= circleRadius && circleRadius <= maxRadius && Math.hypot(centerX - refX, centerY - refY) <= radius;
        if (ok && subAsk.equals("arc")) {
            ok = Math.hypot(centerX - refX, centerY - refY) <= 1.1 * baseRadius;
        }
        if (ok) {
            // The fit must beat the existing anchor: its rms error may be at most 0.7 of the rms
            // spread of the same points' distances from the current anchor, so points still
            // consistent with that anchor do not move it.
            double cx2 = anchorX;
            double cy2 = anchorY;
            double[] dCurrent = new double[count];
            int i = 0;
            while (i < count) {
                dCurrent[i] = Math.hypot(((PlanePoint) fits.get(i)).xPos - cx2, ((PlanePoint) fits.get(i)).yPos - cy2);
                i++;
            }
            double sumDist = 0.0;
            double compensationDist = 0.0;
            i = 0;
            while (i < count) {
                double value = dCurrent[i];
                double next = sumDist + value;
                compensationDist += Math.abs(sumDist) >= Math.abs(value) ? sumDist - next + value : value - next + sumDist;
                sumDist = next;
                i++;
            }
            if (compensationDist != 0.0 && Math.abs(compensationDist) <= Double.MAX_VALUE) sumDist += compensationDist;
            double meanDist = sumDist / count;
            double ss = 0.0;
            double compensationSs = 0.0;
            for (double dist : dCurrent) {
                double value = (dist - meanDist) * (dist - meanDist);
                double next = ss + value;
                compensationSs += Math.abs(ss) >= Math.abs(value) ? ss - next + value : value - next + ss;
                ss = next;
            }
            if (compensationSs != 0.0 && Math.abs(compensationSs) <= Double.MAX_VALUE) ss += compensationSs;
            double rmsSpread = Math.sqrt(ss / count);
            ok = rmsErr <= 0.7 * rmsSpread;
        }
        if (ok) {
            // An isolated fit must keep the outside sample within 0.9 of the current radius of the
            // new centre.
            if (isolated) {
                double moveFromPrevious = Math.hypot(outlierExclusion.xPos - centerX, outlierExclusion.yPos - centerY);
                double currentRadius = computeRadius();
                ok = moveFromPrevious <= 0.9 * currentRadius;
            } else {
                // A periodic fit needs the previous periodic centre from the same source within 5,
                // and stores itself either way, so two agreeing runs 120 s apart are needed.
                ok = lastCenter != null && lastCenter.src.equals(bestSource) && Math.hypot(centerX - lastCenter.x, centerY - lastCenter.y) <= 5.0;
                lastCenter = new Position(centerX, centerY, bestSource);
            }
            if (!ok) return false;

            double previousAnchorDist = Math.hypot(centerX - anchorX, centerY - anchorY);
            // Moves under 5 are ignored and the anchor stays put.
            if (previousAnchorDist < 5.0) return false;

            anchorX = centerX;
            anchorY = centerY;
            centerSource = bestSource;
            if (subAsk.equals("swing")) {
                swinging = true;
            } else {
                arcing = true;
            }
            // Clearing dragStart restarts the outside dwell against the new anchor; the event
            // detail is the fit kind, with "!" for isolated fits.
            dragStart = null;
            events.add(new TimedEvent(timeSeconds, "center", previousAnchorDist, subAsk + (isolated ? "!" : ""), gapDeg, rmsErr, null, 64));
            return true;
        }
        clearLastCenter(isolated);
        return false;
    }

    /**
     * Returns false when the sample is discarded or rejected, and true once it has been processed,
     * including the early return while paused.
     */
    public final boolean onSample(double timeSeconds, double x, double y, Double accuracy, String source) {
        // Non-finite coordinates, accuracy missing, NaN, negative or above 30, and time earlier
        // than the previous sample are discarded without touching any state.
        if (disabled || !(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE)) return false;
        if (accuracy == null || Double.isNaN(accuracy) || accuracy < 0.0 || accuracy > 30.0)
            return false;
        if (lastSample != null && timeSeconds < lastSample.time) return false;

        boolean accepted;
        // Switching source after the first resets with "source"; the very first source is simply
        // recorded.
        if (!source.equals(this.source)) {
             if (this.source != null) {
                 reset(timeSeconds, "source");
             }
             this.source = source;
        }

        // A pending restore is used up on the first sample; its jump state is put back only for
        // the same source within 180 s of being saved, and the landing becomes lastSample so the
        // next sample is compared with it.
        if (pendingRestore != null) {
            FilterState saved = (FilterState) pendingRestore.d;
            double savedAt = ((Number) pendingRestore.e).doubleValue();
            pendingRestore = null;
            if (this.source.equals(saved.src) && timeSeconds - savedAt <= 180.0) {
                jumping = saved.suspect;
                jumpTime = saved.s0;
                jumpOrigin = saved.ref;
                jumpLanding = saved.susp;
                jumpDistance = saved.jumpDist;
                jumpedOut = saved.jumpedOut;
                if (jumpOrigin != null) {
                    lastStableJump = jumpOrigin;
                }
                if (jumpLanding != null) {
                    lastSample = new GpsFix(timeSeconds, jumpLanding.xPos, jumpLanding.yPos, 0.0);
                }
                events.add(new TimedEvent(timeSeconds, "jump_restored", 0.0, saved.jumpedOut ? "out" : "suspect", 0.0, 0.0, null, 116));
            }
        }

        lastHitTime = timeSeconds;
        // While paused the jump filter is bypassed and all jump state cleared, so every valid
        // sample is accepted.
        if (paused) {
             jumping = false;
             jumpedOut = false;
             jumpOrigin = null;
             jumpLanding = null;
             lastStableJump = null;
             streak = 0;
             accepted = true;
        } else {
             if (lastSample == null) {
                 // With no previous sample, first or after a reset, the sample is judged against
                 // the anchor.
                 accepted = !tryStartJump(timeSeconds, x, y, accuracy);
             } else {
                 double previousSampleTime = lastSample.time;
                 if (jumping) {
                     double startedAt = jumpTime;
                     TimePoint origin = jumpOrigin;
                     PlanePoint landing = jumpLanding;
                     double distNext = Math.hypot(x - origin.x, y - origin.y);
                     // A jump ends as a return when the sample is back near the origin and nearer
                     // it than the landing; origin at 100, time 150, accuracy 5 gives 15 + 10 + 15
                     // = 40.
                     boolean settleThresh = distNext <= 0.3 * (timeSeconds - origin.t) + (2.0 * accuracy + 15.0);
                     double distNewer = Math.hypot(x - landing.xPos, y - landing.yPos);
                     if (settleThresh && distNext < distNewer) {
                         jumping = false;
                         accepted = true;
                         events.add(new TimedEvent(timeSeconds, "jump_back", timeSeconds - startedAt, null, 0.0, 0.0, null, 120));
                     } else {

                         // More than 30 s since the previous sample, with the position within
                         // min(1000, 3 × elapsed + 2 × accuracy + 5) of the origin, ends the jump
                         // as plausible travel; otherwise samples keep being rejected for 180 s
                         // while the landing follows them.
                         if (!(timeSeconds - previousSampleTime > 30.0) || !(distNext <= Math.min(1000.0, 3.0 * (timeSeconds - origin.t) + 2.0 * accuracy + 5.0))) {
                             if (timeSeconds - startedAt < 180.0) {
                                 jumpLanding = new PlanePoint(x, y);
                                 accepted = false;
                             } else {
                                 // After 180 s the jump is kept; a landing outside the radius sets
                                 // jumpedOut, so accepted samples stay held back until one is
                                 // inside.
                                 jumping = false;
                                 boolean isOutside = Math.hypot(x - anchorX, y - anchorY) - accuracy * 0.5 > computeRadius();
                                 events.add(new TimedEvent(timeSeconds, "jump_kept", distNext, isOutside ? "outside" : "inside", 0.0, 0.0, null, 112));
                                 if (isOutside) {
                                     jumpedOut = true;
                                     accepted = false;
                                 } else {

                                     accepted = true;
                                 }
                             }
                         }  else {
                             jumping = false;
                             events.add(new TimedEvent(timeSeconds, "jump_gap", timeSeconds - previousSampleTime, null, 0.0, 0.0, null, 120));
                             accepted = true;
                         }
                     }
                 } else {
                     double distPovious = Math.hypot(x - lastSample.latitude, y - lastSample.longitude);
                     // A sample within jump range of the previous one, or a jumpedOut sample back
                     // inside the radius, is accepted.
                     if (distPovious <= computeJumpRange(timeSeconds, accuracy) || (jumpedOut && Math.hypot(x - anchorX, y - anchorY) - accuracy * 0.5 <= computeRadius())) {
                         accepted = true;
                     } else {
                         // With no stable point, only a leap of over 1000 from the anchor starts a
                         // jump; anything less is logged as a spike and accepted.
                         if (lastStableJump == null) {
                             if (tryStartJump(timeSeconds, x, y, accuracy)) {
                                 accepted = false;
                             } else {
                                 events.add(new TimedEvent(timeSeconds, "spike", distPovious, null, 0.0, 0.0, null, 120));
                                 accepted = true;
                             }
                         } else {
                             // The stable point becomes the origin; within 0.3 × its age + 2 ×
                             // accuracy + 15 of it the sample is a spike, farther it starts a jump
                             // sized by the leap from the previous sample.
                             jumpOrigin = lastStableJump;
                             double distLast = Math.hypot(x - jumpOrigin.x, y - jumpOrigin.y);
                             double thres = 0.3 * (timeSeconds - jumpOrigin.t) + (2.0 * accuracy + 15.0);
                             if (distLast <= thres) {
                                 events.add(new TimedEvent(timeSeconds, "spike", distPovious, null, 0.0, 0.0, null, 120));
                                 accepted = true;
                             } else {
                                 startJump(timeSeconds, x, y, distPovious);
                                 accepted = false;
                             }

                         }
                     }
                 }
             }
             // lastSample still holds the previous sample here, so the streak measures the gap and
             // distance between consecutive samples.
             if (lastSample != null) {
                 if (accepted && (timeSeconds - lastSample.time <= 10.0) && Math.hypot(x - lastSample.latitude, y - lastSample.longitude) <= computeJumpRange(timeSeconds, accuracy)) {
                     streak++;
                 } else {
                     streak = 0;
                 }
             }
             if (accepted && streak >= 2) {
                 lastStableJump = new TimePoint(timeSeconds, x, y);
             }
        }
        // Stored even when rejected, so the next jump range and streak are measured from this
        // sample.
        lastSample = new GpsFix(timeSeconds, x, y, accuracy);
        if (!accepted) {
            if (jumping && Math.hypot(x - anchorX, y - anchorY) - accuracy * 0.5 <= computeRadius()) {
                lastTime = timeSeconds;
                return false;
            }
            return false;
        }

        if (jumpedOut) {
            double distToAnchor = Math.hypot(x - anchorX, y - anchorY);
            // While jumpedOut, accepted samples outside the radius return before any window is
            // updated.
            if (distToAnchor - accuracy * 0.5 > computeRadius()) return false;

            jumpedOut = false;
            events.add(new TimedEvent(timeSeconds, "jump_back_inside", distToAnchor, null, 0.0, 0.0, null, 120));
        }
        lastTime = timeSeconds;
        // Speed samples are taken every 10 s and fit points every 30 s; the lambdas pass r_2.r the
        // age cutoffs of 300 s, and 400 s for history.
        if (timeSeconds - lastSpeedTime >= 10.0 && !paused) {
            lastSpeedTime = timeSeconds;
            PositionFix fix = new PositionFix(timeSeconds, accuracy, this.source);
            speedSamples.add(fix);
            r_2.r(speedSamples, obj -> ((PositionFix) obj).time < timeSeconds - 300.0);
        }
        if (timeSeconds - lastPointTime >= 30.0 && !trackingMode && !paused) {
            lastPointTime = timeSeconds;
            FitPoint fitPoint = new FitPoint(timeSeconds, x, y, this.source);
            pointSamples.add(fitPoint);
            r_2.r(pointSamples, obj -> ((FitPoint) obj).t < timeSeconds - 300.0);
        }
        TimePoint history = new TimePoint(timeSeconds, x, y);
        anchorHistory.add(history);
        r_2.r(anchorHistory, obj -> ((TimePoint) obj).t < timeSeconds - 400.0);
        double computedRadius = computeRadius();
        double distFromAnchor = Math.hypot(x - anchorX, y - anchorY);

        // While setting, each sample's distance from the anchor is logged for 700 s and grouped by
        // source in order of first appearance.
        if (trackingMode) {
            SettlePoint settlePoint = new SettlePoint(timeSeconds, x, y, Math.hypot(x - anchorX, y - anchorY), this.source);
            trackedPoints.add(settlePoint);
            r_2.r(trackedPoints, obj -> ((SettlePoint) obj).time < timeSeconds - 700.0);
            LinkedHashMap pointsBySource = new LinkedHashMap();
            Iterator iterator = trackedPoints.iterator();
            while (iterator.hasNext()) {
                SettlePoint settlePoint2 = (SettlePoint) iterator.next();
                String sourceKey = settlePoint2.source;
                Object bucket = pointsBySource.get(sourceKey);
                if (bucket == null) {
                    bucket = new ArrayList();
                    pointsBySource.put(sourceKey, bucket);
                }
                ((Collection) bucket).add(settlePoint2);
            }
            String selectedSource = home;
            ArrayList currentTrack = (ArrayList) pointsBySource.get(selectedSource);
            // The home track is used when it spans 60 s or more; otherwise the source with most
            // points, ties going to the current source and then to the first one seen.
            if (!pointsBySource.containsKey(selectedSource) || currentTrack == null || ((SettlePoint) m_2.F(currentTrack)).time - ((SettlePoint) m_2.z(currentTrack)).time < 60.0) {
                selectedSource = null;
                int maxCount = -1;
                boolean homeIsCurrent = false;
                boolean first = true;

                Iterator trackIterator = pointsBySource.entrySet().iterator();
                while (trackIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) trackIterator.next();
                    String sourceKey2 = (String) entry.getKey();
                    ArrayList entryTrack = (ArrayList) entry.getValue();
                    boolean isCurrent = sourceKey2.equals(this.source);
                    if (first || entryTrack.size() > maxCount || (entryTrack.size() == maxCount && isCurrent && !homeIsCurrent)) {
                        selectedSource = sourceKey2;
                        homeIsCurrent = isCurrent;
                        maxCount = entryTrack.size();
                        first = false;
                    }
                }
            }
            ArrayList Track = (ArrayList) x_2.a(selectedSource, pointsBySource);
            double trackDuration = ((SettlePoint) m_2.F(Track)).time - ((SettlePoint) m_2.z(Track)).time;
            // The oldest settle point, of any source, must be at least 110 s old before "still"
            // can be judged.
            boolean eventAgeCheck = timeSeconds - ((SettlePoint) m_2.z(trackedPoints)).time >= 110.0;
            double elapsedSessionTimeCheck = timeSeconds - sessionStart;
            String settleReason;
            // After 600 s of session setting ends as "timeout"; from 120 s it may end as "still".
            if (elapsedSessionTimeCheck >= 600.0) {
                settleReason = "timeout";
            } else if (elapsedSessionTimeCheck >= 120.0 && eventAgeCheck && trackDuration >= 60.0) {
                int size = Track.size();
                double distSum = 0.0;
                double distCompensation = 0.0;
                for (int i = 0; i < size; i++) {
                    double value = ((SettlePoint) Track.get(i)).distance;
                    double next = distSum + value;
                    distCompensation += Math.abs(distSum) >= Math.abs(value) ? distSum - next + value : value - next + distSum;
                    distSum = next;
                }
                if (distCompensation != 0.0 && Math.abs(distCompensation) <= Double.MAX_VALUE) distSum += distCompensation;
                double meanDist = distSum / size;
                // Far enough means a mean distance of at least max(minRadius + 10, half of
                // baseRadius or radius); minRadius 15 and baseRadius 40 give max(25, 20) = 25.
                boolean farEnough = meanDist >= Math.max(minRadius + 10.0, (baseRadius != null ? baseRadius : radius) * 0.5);
                double maxDist = ((SettlePoint) Track.get(0)).distance;
                double minDist = ((SettlePoint) Track.get(0)).distance;
                Iterator distIterator = Track.iterator();
                while (distIterator.hasNext()) {
                    double dist = ((SettlePoint) distIterator.next()).distance;
                    if (dist > maxDist) maxDist = dist;
                    if (dist < minDist) minDist = dist;
                }
                // "Still" needs the track's distances to span 10 or less, and either far enough or
                // 300 s of session.
                settleReason = maxDist - minDist <= 10.0 && (farEnough || timeSeconds - sessionStart >= 300.0) ? "still" : null;
            } else {
                settleReason = null;
            }
            if (settleReason != null) {
                Double moveDistance = null;
                // A move distance, from the anchor to the track's mean position, is only measured
                // when the track spans 60 s.
                if (trackDuration >= 60.0) {
                    int size = Track.size();
                    double sumX = 0.0;
                    double compensationX = 0.0;
                    for (int i = 0; i < size; i++) {
                        double value = ((SettlePoint) Track.get(i)).posX;
                        double next = sumX + value;
                        compensationX += Math.abs(sumX) >= Math.abs(value) ? sumX - next + value : value - next + sumX;
                        sumX = next;
                    }
                    if (compensationX != 0.0 && Math.abs(compensationX) <= Double.MAX_VALUE) sumX += compensationX;
                    double avgX = sumX / size;
                    double sumY = 0.0;
                    double compensationY = 0.0;
                    for (int i = 0; i < size; i++) {
                        double value = ((SettlePoint) Track.get(i)).posY;
                        double next = sumY + value;
                        compensationY += Math.abs(sumY) >= Math.abs(value) ? sumY - next + value : value - next + sumY;
                        sumY = next;
                    }
                    if (compensationY != 0.0 && Math.abs(compensationY) <= Double.MAX_VALUE) sumY += compensationY;
                    double avgY = sumY / size;

                    moveDistance = Math.hypot(avgX - anchorX, avgY - anchorY);
                }
                // Leaving setting clears settle points, the dwell start and the leaving mark.
                trackingMode = false;
                trackedPoints.clear();
                dragStart = null;
                lastLeavingTime = -1.0E9;
                events.add(new TimedEvent(timeSeconds, "settled", moveDistance == null ? Double.NaN : moveDistance, settleReason, 0.0, 0.0, null, 112));
                if (moveDistance != null && !dragging) {
                    // A "set_check" ask needs the move above max(0.9 × effective radius,
                    // baseRadius + 5) and at most maxRadius or 1.5 × radius; effective 50,
                    // baseRadius 40, radius 40 give a range of 45 to 60, so 52 asks.
                    double askThreshold = computedRadius * 0.9;
                    askThreshold = baseRadius != null ? Math.max(askThreshold, baseRadius + 5.0) : askThreshold;
                    if (askThreshold < moveDistance && moveDistance <= (maxRadius != null ? maxRadius : radius * 1.5)) {
                        pendingAsk = new Ask(timeSeconds, moveDistance, "set_check");
                        previousAsk = null;
                        events.add(new TimedEvent(timeSeconds, "ask", moveDistance, "set_check", 0.0, 0.0, null, 112));
                    }
                }
            }
        } else {
            // Near threshold is min(2 × accuracy + 10 + minRadius, 0.3 × radius) and away
            // threshold min(near + 15, 0.6 × radius); accuracy 5, minRadius 15 and radius 80 give
            // 24 and 39.
            double settleThres = Math.min(accuracy * 2.0 + (10.0 + minRadius), 0.3 * radius);
            double awayThres = Math.min(settleThres + 15.0, 0.6 * radius);
            if (distFromAnchor >= awayThres) lastNearTime = timeSeconds;
            // Marks leaving when close to the anchor, within 600 s of being away, and within 10 of
            // the history point at least 30 s old.
            if (distFromAnchor < settleThres && timeSeconds - lastNearTime <= 600.0) {
                TimePoint Last = findStableJump(timeSeconds, 30.0);
                lastLeavingTime = Last != null && Math.hypot(x - Last.x, y - Last.y) <= 10.0 ? timeSeconds : lastLeavingTime;
            }
        }
        // While setting, the outside limit is widened towards the maximum radius.
        double radiusForDist = trackingMode ?  Math.max(computedRadius, computedRadius - radius + ((maxRadius != null ? maxRadius : radius * 1.5) + 5.0)) : computedRadius;
        // While setting the limit is the effective radius minus radius plus (maxRadius or 1.5 ×
        // radius) + 5; effective 50, radius 40, maxRadius 60 give 75. A sample is outside when its
        // distance less half its accuracy exceeds the limit.
        outsideRadius = distFromAnchor - accuracy * 0.5 > radiusForDist;
        if (paused) {
            boolean shouldReturn;
            // A pause ends once the sample is within 0.9 of the effective radius or comes from the
            // home source, and processing then continues.
            if (distFromAnchor < computedRadius * 0.9 || source.equals(home)) {
                pendingAsk = null;
                resume(timeSeconds, distFromAnchor);
                shouldReturn = false;
            } else if (pendingAsk == null || !pendingAsk.kind.equals("back")) {
                if (!backChecked) {
                    backChecked = backAnchor == null || Math.hypot(y - backAnchor.yPos, x - backAnchor.xPos) >= 50.0;
                } else if (distFromAnchor <= computedRadius + 150.0) {
                    TimePoint candidateJump = findStableJump(timeSeconds, 120.0);
                    boolean movedAway = false;
                    if (candidateJump != null) {
                        Iterator it = anchorHistory.iterator();
                        while (it.hasNext()) {
                            TimePoint trackPoint = (TimePoint) it.next();
                            if (trackPoint.t >= candidateJump.t && !(Math.hypot(trackPoint.x - x, trackPoint.y - y) <= 15.0)) {
                                movedAway = true;
                                break;
                            }
                        }
                        if (!movedAway) {
                            pendingAsk = new Ask(timeSeconds, null, "back");
                            events.add(new TimedEvent(timeSeconds, "ask", distFromAnchor, "back", 0.0, 0.0, null, 112));
                        }
                    }
                }
                // Without a pending "back" ask, a paused sample stops here after the checks above.
                shouldReturn = true;
            } else {
                // With a "back" ask pending it may expire here; expiry resumes, so processing goes
                // on with paused false.
                expireAsk(timeSeconds);
                shouldReturn = paused;
            }
            if (shouldReturn) return true;
        }
        if (pendingAsk != null) {
            String subAsk = pendingAsk.kind;
            // A "leaving" or "away" ask is withdrawn once the sample is back inside 0.9 of the
            // limit; other kinds only expire.
            if ((subAsk.equals("leaving") || subAsk.equals("away")) && !outsideRadius && distFromAnchor < radiusForDist * 0.9) {
                pendingAsk = null;
                previousAsk = null;
                dragStart = null;
                events.add(new TimedEvent(timeSeconds, "ask_clear", 0.0, subAsk, 0.0, 0.0, null, 116));
            } else {
                expireAsk(timeSeconds);
            }
        }
        if (previousAsk != null && timeSeconds - previousAsk.t > 600.0) previousAsk = null;
        // Before a dwell starts, each outside sample may trigger an isolated fit, at most once per
        // 30 s; a moved anchor recomputes the outside test.
        if (outsideRadius && dragStart == null && timeSeconds - lastAskCheckTime >= 30.0 && !trackingMode) {
            lastAskCheckTime = timeSeconds;
            if (tryFitCenter(timeSeconds, true, new PlanePoint(x, y))) {
                distFromAnchor = Math.hypot(x - anchorX, y - anchorY);
                outsideRadius = distFromAnchor - accuracy * 0.5 > radiusForDist;
            }
        }
        if (outsideRadius) {
             double dragStartValue = dragStart != null ? dragStart : (dragStart = timeSeconds);
             if (timeSeconds - dragStartValue >= dwellTime && !dragging && pendingAsk == null) {
                 String subAsk = null;
                 if (!trackingMode) {
                     double Speed = 0.0;
                     // Speed runs from the newest history point at least 30 s old, or the oldest
                     // if it is at least 10 s old; with neither, speed stays 0.
                     TimePoint Last = findStableJump(timeSeconds, 30.0);
                     if (Last == null && !anchorHistory.isEmpty() && timeSeconds - ((TimePoint) anchorHistory.get(0)).t >= 10.0) {
                         Last = (TimePoint) anchorHistory.get(0);
                     }
                     if (Last != null) {
                         TimePoint current = (TimePoint) m_2.F(anchorHistory);
                         Speed = Math.hypot(current.x - Last.x, current.y - Last.y) / (current.t - Last.t);
                     }
                     // "leaving" needs a leaving mark within 600 s and speed at least 1; "away"
                     // needs a non-home source and speed at least 3; otherwise, and always while
                     // setting, the position is marked as dragging.
                     if (timeSeconds - lastLeavingTime <= 600.0 && Speed >= 1.0) {
                         subAsk = "leaving";
                     } else if (!source.equals(home) && Speed >= 3.0) {
                         subAsk = "away";
                     }
                 }
                 if (subAsk == null) {
                     dragging = true;
                     events.add(new TimedEvent(timeSeconds, "dragging", distFromAnchor, null, 0.0, 0.0, null, 120));
                 } else {
                     pendingAsk = new Ask(timeSeconds, null, subAsk);
                     previousAsk = null;
                     events.add(new TimedEvent(timeSeconds, "ask", distFromAnchor, subAsk, 0.0, 0.0, null, 112));
                 }
             }
        } else {
            dragStart = null;
            // Dragging clears only below 0.9 of the limit, so a position hovering at the edge does
            // not flap.
            if (dragging && distFromAnchor < radiusForDist * 0.9) {
                dragging = false;
                if (previousAsk != null && !previousAsk.kind.equals("set_check")) {
                    previousAsk = null;
                }
                events.add(new TimedEvent(timeSeconds, "drag_clear", distFromAnchor, null, 0.0, 0.0, null, 120));
            }
        }
        // Every 120 s outside setting a periodic fit runs, whatever the position.
        if (timeSeconds - lastCheckTime >= 120.0 && !trackingMode) {
            lastCheckTime = timeSeconds;
            tryFitCenter(timeSeconds, false, null);
        }
        return true;
    }

    /**
     * Needs lastSample set; onSample only calls it then. Range is 2 × max(accuracy, last.heading)
     * + 3 × elapsed + 5, capped at 1000; 5 s elapsed, accuracy 4 and heading 6 give 12 + 15 + 5 =
     * 32.
     */
    public final double computeJumpRange(double timeSeconds, double accuracy) {
        GpsFix last = lastSample;
        double elapsed = (timeSeconds - last.time) * 3.0;
        return Math.min(1000.0, Math.max(accuracy, last.heading) * 2.0 + elapsed + 5.0);
    }

    public final boolean onRecenter(double timeSeconds, double anchorLat, double anchorLon, double rawLat, double rawLon, int applyPrev, String contextStr) {
        // Any context string ignores the request and is logged as the reason.
        if (contextStr != null) {
            events.add(new TimedEvent(timeSeconds, "recenter_ignored", 0.0, contextStr, 0.0, 0.0, null, 116));
            return false;
        }
        // A raw point within 1 of the current reference counts as the same reference; with it, a
        // zero applyPrev and an anchor within 1, the request is dropped.
        boolean preferPrev = Math.hypot(rawLat - refX, rawLon - refY) <= 1.0;
        if (preferPrev && applyPrev == 0 && Math.hypot(anchorLat - anchorX, anchorLon - anchorY) <= 1.0) {
            events.add(new TimedEvent(timeSeconds, "recenter_ignored", 0.0, "drop", 0.0, 0.0, null, 116));
            return false;
        } else {
            // Bit 1 of applyPrev sets arcing and bit 2 swinging; for the same reference the
            // current flags are kept as well.
            boolean arcing2 = (applyPrev & 1) != 0;
            boolean swinging2 = (applyPrev & 2) != 0;
            if (preferPrev) {
                arcing2 = arcing2 || this.arcing;
                swinging2 = swinging2 || this.swinging;
            }
            anchorX = anchorLat;
            anchorY = anchorLon;
            refX = rawLat;
            refY = rawLon;
            this.arcing = arcing2;
            this.swinging = swinging2;
            centerSource = null;
            // The "peer" reset clears the jump filter, fit points and leaving marks, so the new
            // anchor starts fresh.
            reset(timeSeconds, "peer");
            events.add(new TimedEvent(timeSeconds, "recenter", 0.0, "peer", 0.0, 0.0, null, 116));
            return true;
        }
    }

    /**
     * Every reason clears jump state, the streak and interval timers. "source" keeps lastCenter
     * but clears history; "restart" clears history, settle points, speed samples and leaving
     * marks; "manual" and "peer" clear fit points and leaving marks.
     */
    public final void reset(double timeSeconds, String reason) {
        lastSample = null;
        jumping = false;
        jumpOrigin = null;
        jumpLanding = null;
        lastStableJump = null;
        streak = 0;
        jumpedOut = false;
        lastSpeedTime = -1.0E9;
        lastPointTime = -1.0E9;
        if (!reason.equals("source")) lastCenter = null;
        lastAskCheckTime = -1.0E9;
        if (reason.equals("source") || reason.equals("restart")) anchorHistory.clear();
        if (reason.equals("restart")) {
            trackedPoints.clear();
            lastNearTime = -1.0E9;
            lastLeavingTime = -1.0E9;
        }
        switch (reason) {
            case "restart":
                speedSamples.clear();
                lastTime = Math.max(lastTime, timeSeconds);
                break;
            case "manual":
            case "peer":
                pointSamples.clear();
                lastNearTime = -1.0E9;
                lastLeavingTime = -1.0E9;
                break;
        }
        events.add(new TimedEvent(timeSeconds, "reset", 0.0, reason, 0.0, 0.0, null, 116));
    }

    /**
     * Clearing dragStart restarts the outside dwell from the next sample.
     */
    public final void resume(double timeSeconds, Double distance) {
        paused = false;
        dragStart = null;
        events.add(new TimedEvent(timeSeconds, "resume", distance == null ? Double.NaN : distance, null, 0.0, 0.0, null, 120));
    }

    /**
     * Does not touch jumpOrigin; callers set it first, from the anchor or from lastStableJump.
     */
    public final void startJump(double timeSeconds, double x, double y, double distance) {
        jumping = true;
        jumpLanding = new PlanePoint(x, y);
        jumpTime = timeSeconds;
        jumpDistance = distance;
        events.add(new TimedEvent(timeSeconds, "jump", distance, null, 0.0, 0.0, null, 120));
    }

    static {
        // Pairs each of the four ask kinds raised in this class with the reply strings listed
        // beside it.
        STATES = x_2.e(new f_2[] {
                new f_2("leaving", ff.g(new String[] { "ended", "paused", "no" })),
                new f_2("away", ff.g(new String[] { "ended", "paused", "no" })),
                new f_2("set_check", ff.g(new String[] { "recircle", "no" })),
                new f_2("back", ff.g(new String[] { "resume", "no" })) });
    }
}
