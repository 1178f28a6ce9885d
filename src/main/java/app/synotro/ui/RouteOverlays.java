/*
 * Draws overlay canvases and places text labels on them. drawTrack, drawMarker and
 * drawDistanceScale share one shape: they fold each argument's change state into a flags int, skip
 * the body when the composer reports nothing to do, rebuild the remembered draw callback only when
 * a tracked input changed, pass it to g6.gd.a with the modifier, and leave a restart lambda on the
 * scope. The placement helpers build candidate rects with offsetPoint and clampedRect and return
 * the first or the closest one that isPlacementValid accepts, or null. Points travel as longs,
 * with x's float bits in the high 32 bits and y's in the low 32.
 */
package app.synotro.ui;

import app.flow.ChartRenderer;
import app.flow.ScreenContentLambda;
import app.map.render.MultiLambda;
import app.marine.AnchorUtil;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.ShipRow;
import app.marine.Vector2;
import app.marine.WatchState;
import app.marine.ZoomLevels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public abstract class RouteOverlays {
    /**
     * Same list as ZoomLevels.zoomSteps; computeNiceRange takes the first entry, in iteration
     * order, that is large enough, so the order decides which step wins.
     */
    public static final List defaultSteps;

    static {
        defaultSteps = ZoomLevels.zoomSteps;
    }

    public static final void drawTrack(List items, Double heading, Double course, g1.r_2 modifier, Double range, Integer selected, boolean showLabels, boolean showRings, u0.p_2 composer, int changed) {
        composer.b0(-1252636489);
        // Each argument owns a 3-bit slot (items bits 1-3, heading 4-6, course 7-9, modifier
        // 10-12, range 13-15, selected 16-18, and showRings 22-24 on the next line), and the
        // higher of its two values marks it as changed; for example a changed heading adds 32,
        // which later matches (flags & 0x70) == 32.
        int dirty = changed | (composer.i(items) ? 4 : 2) | (composer.g(heading) ? 32 : 16) | (composer.g(course) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024) | (composer.g(range) ? 16384 : 8192) | (composer.g(selected) ? 131072 : 65536);
        int flags = (composer.h(showRings) ? 8388608 : 4194304) | dirty;
        // The mask keeps bit 0 and the low bit of each slot, and 0x412492 is the value when every
        // slot holds its unchanged bit and bit 0 is clear; S is told whether anything differs, and
        // when it returns false the body is skipped and V runs instead.
        if (composer.S(flags & 1, (0x412493 & flags) != 4269202)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // The canvas is rebuilt when range, heading, course, showRings or selected holds its
            // changed value, or when composer.i(items) or composer.g(textMeasurer) returns true;
            // the modifier is left out because it goes to g6.gd.a separately.
            boolean invalid = (0xe000 & flags) == 16384 | composer.i(items) | composer.g(textMeasurer) | (flags & 0x70) == 32 | (flags & 0x380) == 256 | (0x1c00000 & flags) == 8388608 | (0x70000 & flags) == 131072;
            Object remembered = composer.P();
            // A slot equal to u0.l_2.a also forces a new canvas, which j0 stores so later passes
            // read it back through P.
            if (invalid || remembered == u0.l_2.a) {
                CompassCanvas canvas = new CompassCanvas(range, items, textMeasurer, heading, course, selected, showRings);
                composer.j0(canvas);
                remembered = canvas;
            }
            // flags >> 9 & 0xe shifts the modifier's slot from bits 10-12 down to bits 1-3 for
            // this call.
            g6.gd.a(modifier, (l8.c_2) remembered, composer, flags >> 9 & 0xe);
        } else {
            composer.V();
        }
        // The lambda receives the caller's changed value rather than the computed flags, together
        // with every argument.
        u0.n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ParamInvoker(items, heading, course, modifier, range, selected, showLabels, showRings, changed);
        }
    }

    public static final void drawMarker(WatchState st, Double heading, String label, String north, g1.r_2 modifier, u0.p_2 composer, int changed) {
        // Only st and north are checked for null; heading, label and modifier may be null.
        Intrinsics.checkNotNullParameter(st, "st");
        Intrinsics.checkNotNullParameter(north, "north");
        composer.b0(-1206787451);
        // Slots are st bits 1-3, heading 4-6, label 7-9, north 10-12 and modifier 13-15; 0x30000
        // is always set, so the mask 0x12493 matches 74898 only when those five slots are
        // unchanged and bit 0 is clear.
        int flags = changed | (composer.i(st) ? 4 : 2) | (composer.g(heading) ? 32 : 16) | (composer.g(label) ? 256 : 128) | (composer.g(north) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192) | 0x30000;
        if (composer.S(flags & 1, (0x12493 & flags) != 74898)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // A new ChartRenderer is made when composer.i(st) or composer.g(textMeasurer) returns
            // true, or when north, heading or label holds its changed value; the modifier does not
            // affect it.
            boolean invalid = composer.i(st) | composer.g(textMeasurer) | (flags & 0x1c00) == 2048 | (flags & 0x70) == 32 | (flags & 0x380) == 256;
            Object remembered = composer.P();
            if (invalid || remembered == u0.l_2.a) {
                ChartRenderer marker = new ChartRenderer(st, textMeasurer, north, heading, label, 2);
                composer.j0(marker);
                remembered = marker;
            }
            // flags >> 12 & 0xe shifts the modifier slot from bits 13-15 down to bits 1-3.
            g6.gd.a(modifier, (l8.c_2) remembered, composer, flags >> 12 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new AnchorContentLambda(st, heading, label, north, modifier, changed);
        }
    }

    /**
     * Tries the angle offsets in the listed order, 0 first and then alternating sides out to ±80
     * degrees, and for each one walks inward from startDistance - 72 in 4px steps while the
     * distance stays positive; the first rect isPlacementValid accepts wins. With startDistance
     * 100 each angle tests 28, 24 and so on down to 4, seven rects; at 72 or below nothing is
     * tried and null is returned.
     */
    public static final m1.c_2 findLabelPlacement(float startDistance, long center, double bearing, float width, float height, p1.d_2 drawScope, m1.b_2 avoid, ArrayList placed, ArrayList obstacles, float radius, ArrayList points, boolean checkPoints) {
        for (Number angle : (List<Number>) g6.ff.g(new Double[]{0.0, 12.0, -12.0, 24.0, -24.0, 36.0, -36.0, 50.0, -50.0, 65.0, -65.0, 80.0, -80.0})) {
            double angleOffset = angle.doubleValue();
            for (float distance = startDistance - 72.0F; distance > 0.0F; distance -= 4.0F) {
                m1.c_2 rect = clampedRect(drawScope, offsetPoint(center, distance, bearing + angleOffset), width, height);
                if (isPlacementValid(center, avoid, placed, obstacles, drawScope, radius, points, rect, checkPoints)) {
                    return rect;
                }
            }
        }
        return null;
    }

    public static final m1.c_2 findPlacementAlongBearing(long from, long center, float radius, float width, float height, p1.d_2 drawScope, m1.b_2 avoid, ArrayList placed, ArrayList obstacles, ArrayList points, boolean checkPoints) {
        long delta = m1.b_2.e(from, center);
        float length = m1.b_2.d(delta);
        // The search runs only when the delta's length is at least 1 and radius exceeds it by no
        // more than 40; otherwise null is returned at once.
        if (!(length < 1.0F) && !(radius - length > 40.0F)) {
            // atan2(x, -y) gives a bearing in offsetPoint's convention (0 up, 90 toward +x), so
            // offsetPoint(center, d, degrees) moves out along the delta's direction; delta (0,
            // -10) gives 0 and delta (10, 0) gives 90.
            double degrees = Math.toDegrees(Math.atan2(Float.intBitsToFloat((int) (delta >> 32)), -(double) Float.intBitsToFloat((int) (delta & 0xffffffffL))));
            for (Number angle : (List<Number>) g6.ff.g(new Double[]{0.0, 12.0, -12.0, 24.0, -24.0, 35.0, -35.0})) {
                double angleOffset = angle.doubleValue();
                // Each angle restarts at radius + 8 and grows by 4 for 20 rects, so distances run
                // from radius + 8 to radius + 84.
                float distance = radius + 8.0F;
                for (int i = 0; i < 20; i++) {
                    m1.c_2 rect = clampedRect(drawScope, offsetPoint(center, distance, degrees + angleOffset), width, height);
                    if (isPlacementValid(center, avoid, placed, obstacles, drawScope, radius, points, rect, checkPoints)) {
                        return rect;
                    }
                    distance += 4.0F;
                }
            }
        }
        return null;
    }

    // Centers a rect of the given size on the point, kept 4px inside the canvas.
    public static final m1.c_2 clampedRect(p1.d_2 drawScope, long point, float width, float height) {
        // Example: point x 10 and width 40 give left -10, which the 4px floor lifts to 4, so the
        // rect spans 4 to 44.
        float left = AnchorUtil.clamp(Float.intBitsToFloat((int) (point >> 32)) - width / 2.0F, 4.0F, Float.intBitsToFloat((int) (drawScope.e() >> 32)) - width - 4.0F);
        float top = AnchorUtil.clamp(Float.intBitsToFloat((int) (point & 0xffffffffL)) - height / 2.0F, 4.0F, Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - height - 4.0F);
        return g6.mb.a((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * Returns false as soon as one rule fails, in this order: the rect sits at least 2px inside
     * the canvas; its farthest corner is under radius - 8 from center or its nearest point lies
     * beyond radius + 8; isNearPoint is false for center at 14 and, when avoid is given, for avoid
     * at 23; then placed, obstacles and, only with checkPoints, points are tested one entry at a
     * time. Empty lists pass.
     */
    public static final boolean isPlacementValid(long center, m1.b_2 avoid, ArrayList placed, ArrayList obstacles, p1.d_2 drawScope, float radius, ArrayList points, m1.c_2 rect, boolean checkPoints) {
        float left = rect.a;
        float bottom = rect.d;
        float right = rect.c;
        float top = rect.b;
        if (left >= 2.0F && top >= 2.0F && right <= Float.intBitsToFloat((int) (drawScope.e() >> 32)) - 2.0F && bottom <= Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 2.0F) {
            m1.b_2[] corners = new m1.b_2[4];
            corners[0] = new m1.b_2(rect.d());
            corners[1] = new m1.b_2((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            corners[2] = new m1.b_2((long) Float.floatToRawIntBits(rect.a) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            corners[3] = new m1.b_2((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            Iterator iterator = g6.ff.g(corners).iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // farthest ends as the largest of the four corner values, which the ring test compares
            // with radius - 8.
            float farthest = m1.b_2.d(m1.b_2.e(((m1.b_2) iterator.next()).a, center));
            while (iterator.hasNext()) {
                farthest = Math.max(farthest, m1.b_2.d(m1.b_2.e(((m1.b_2) iterator.next()).a, center)));
            }
            // The rect must lie wholly inside or wholly outside the ring around the center.
            if ((farthest < radius - 8.0F || distanceToRect(center, rect) > radius + 8.0F) && !isNearPoint(rect, center, 14.0F) && (avoid == null || !isNearPoint(rect, avoid.a, 23.0F))) {
                for (int i = 0; i < placed.size(); i++) {
                    // Each placed entry's e field is taken as a rect and passed through e(6.0F)
                    // before h(rect) is asked, while obstacles are tested as they are.
                    if (((m1.c_2) ((y7.f_2) placed.get(i)).e).e(6.0F).h(rect)) {
                        return false;
                    }
                }
                for (int i = 0; i < obstacles.size(); i++) {
                    if (((m1.c_2) obstacles.get(i)).h(rect)) {
                        return false;
                    }
                }
                if (checkPoints) {
                    // The points check asks a(point) of rect.e(3.0F); findBestPlacement never sets
                    // checkPoints, and findLabelFallback tries with it first and without it
                    // second.
                    m1.c_2 inflated = rect.e(3.0F);
                    for (int i = 0; i < points.size(); i++) {
                        if (inflated.a(((m1.b_2) points.get(i)).a)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same computation as distanceToRect(point, rect), compared strictly against threshold;
     * isPlacementValid uses 14 for center and 23 for avoid.
     */
    public static final boolean isNearPoint(m1.c_2 rect, long point, float threshold) {
        float nearestX = g6.vc.b(Float.intBitsToFloat((int) (point >> 32)), rect.a, rect.c);
        float nearestY = g6.vc.b(Float.intBitsToFloat((int) (point & 0xffffffffL)), rect.b, rect.d);
        return m1.b_2.d(m1.b_2.e((long) Float.floatToRawIntBits(nearestX) << 32 | 0xffffffffL & Float.floatToRawIntBits(nearestY), point)) < threshold;
    }

    /**
     * Adds AnchorUtil.vectorBetween(anchor, current) times scale to point, subtracting the y part
     * so that a positive vector y moves up the screen, as in offsetPoint; vector (10, 5), scale 2
     * and point (100, 100) give (120, 90).
     */
    public static final long translatePoint(LatLon anchor, long point, float scale, LatLon current) {
        Vector2 vector = AnchorUtil.vectorBetween(anchor, current);
        float x = (float) vector.x * scale + Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL)) - (float) vector.y * scale;
        return Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;
    }

    /**
     * Makes two full passes, the first with the points check and the second without, each over ten
     * angle offsets out to 180 degrees and 80 distances from radius + 10 to radius + 405 in 5px
     * steps, so up to 1600 rects are tried before null. A candidate's nearest point must also be
     * at least radius + 6 from center before isPlacementValid runs.
     */
    public static final m1.c_2 findLabelFallback(float radius, long center, double bearing, p1.d_2 drawScope, m1.b_2 avoid, ArrayList placed, ArrayList obstacles, ArrayList points, float width, float height) {
        for (Boolean checkPoints : (List<Boolean>) g6.ff.g(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
            boolean checkPointsValue = checkPoints;
            for (Number angle : (List<Number>) g6.ff.g(new Double[]{0.0, 30.0, -30.0, 60.0, -60.0, 90.0, -90.0, 135.0, -135.0, 180.0})) {
                double angleOffset = angle.doubleValue();
                float distance = radius + 10.0F;
                for (int i = 0; i < 80; i++) {
                    m1.c_2 rect = clampedRect(drawScope, offsetPoint(center, distance, bearing + angleOffset), width, height);
                    if (distanceToRect(center, rect) >= radius + 6.0F && isPlacementValid(center, avoid, placed, obstacles, drawScope, radius, points, rect, checkPointsValue)) {
                        return rect;
                    }
                    distance += 5.0F;
                }
            }
        }
        return null;
    }

    /**
     * Serves as the ring clearance test: isPlacementValid needs more than radius + 8, and
     * findLabelFallback needs at least radius + 6.
     */
    public static final float distanceToRect(long point, m1.c_2 rect) {
        float nearestX = g6.vc.b(Float.intBitsToFloat((int) (point >> 32)), rect.a, rect.c);
        float nearestY = g6.vc.b(Float.intBitsToFloat((int) (point & 0xffffffffL)), rect.b, rect.d);
        return m1.b_2.d(m1.b_2.e((long) Float.floatToRawIntBits(nearestX) << 32 | 0xffffffffL & Float.floatToRawIntBits(nearestY), point));
    }

    // Scans the canvas on an 8px grid for the valid rect whose center is closest to the target.
    public static final m1.c_2 findBestPlacement(p1.d_2 drawScope, long center, m1.b_2 avoid, ArrayList placed, ArrayList obstacles, float radius, ArrayList points, float width, float height, long target, float maxDistance) {
        m1.c_2 best = null;
        // Rows advance by 8 from top 4 while the rect still ends 4px above the bottom, and columns
        // do the same across the width; a canvas smaller than the rect plus 8 yields no
        // candidates, so null is returned.
        for (float top = 4.0F; top + height <= Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 4.0F; top += 8.0F) {
            for (float left = 4.0F; left + width <= Float.intBitsToFloat((int) (drawScope.e() >> 32)) - 4.0F; left += 8.0F) {
                m1.c_2 candidate = g6.mb.a((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
                float distance = m1.b_2.d(m1.b_2.e(candidate.b(), target));
                // Because maxDistance drops to each accepted distance and the test is <=, a later
                // candidate at an equal distance replaces the earlier one; the points check is
                // always off here.
                if (distance <= maxDistance && isPlacementValid(center, avoid, placed, obstacles, drawScope, radius, points, candidate, false)) {
                    maxDistance = distance;
                    best = candidate;
                }
            }
        }
        return best;
    }

    public static final void drawDistanceScale(Double distance, Double zoom, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-220004610);
        // Slots are distance bits 1-3, zoom 4-6 and modifier 7-9; the mask 0x93 matches 146 only
        // when all three are unchanged and bit 0 is clear.
        int flags = (composer.g(distance) ? 4 : 2) | changed | (composer.g(zoom) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // A new MultiLambda is made when zoom or distance holds its changed value or
            // composer.g(textMeasurer) returns true.
            boolean invalid = (flags & 0x70) == 32 | (flags & 0xe) == 4 | composer.g(textMeasurer);
            Object remembered = composer.P();
            if (invalid || remembered == u0.l_2.a) {
                remembered = new MultiLambda(zoom, distance, textMeasurer, 19);
                composer.j0(remembered);
            }
            // flags >> 6 & 0xe moves the modifier slot from bits 7-9 down to bits 1-3.
            g6.gd.a(modifier, (l8.c_2) remembered, composer, flags >> 6 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScreenContentLambda(distance, zoom, modifier, changed, 5);
        }
    }

    // Moves the point by the distance along a bearing in degrees, 0 pointing up.
    public static final long offsetPoint(long point, float distance, double bearing) {
        // Example: distance 10 at bearing 90 from (0, 0) gives (10, about 0); at bearing 180 it
        // gives (about 0, 10), which is downward.
        double radians = Math.toRadians(bearing);
        double length = distance;
        float x = Float.intBitsToFloat((int) (point >> 32)) + (float) (Math.sin(radians) * length);
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL)) - (float) (Math.cos(radians) * length);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * needed is the larger of the farthest danger row's CPA distance and the third value of sorted
     * (or its last when it has fewer than three), all in nautical miles. The first step that is at
     * least 1.1 × needed and at least 1.0 is returned; otherwise the value z7.m_2.F gives for the
     * step list. needed 3 requires a step of 3.3 or more, and an empty list leaves needed at 0, so
     * the first step of at least 1.0 is taken.
     */
    public static final double computeNiceRange(List list) {
        ArrayList distances = new ArrayList<>(z7.n_2.m(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // meters to nautical miles
            distances.add(Double.valueOf(((ShipRow) iterator.next()).cpa.distM / 1852.0));
        }
        List sorted = z7.m_2.Q(distances);
        ArrayList trackedRows = new ArrayList<>();
        for (Object obj : list) {
            if (((ShipRow) obj).danger) {
                trackedRows.add(obj);
            }
        }
        Iterator trackedIterator = trackedRows.iterator();
        Double farthestTracked;
        if (!trackedIterator.hasNext()) {
            farthestTracked = null;
        } else {
            double max = ((ShipRow) trackedIterator.next()).cpa.distM / 1852.0;
            while (trackedIterator.hasNext()) {
                max = Math.max(max, ((ShipRow) trackedIterator.next()).cpa.distM / 1852.0);
            }
            farthestTracked = max;
        }
        double needed = farthestTracked != null ? farthestTracked : 0.0;
        if (!sorted.isEmpty()) {
            // Index 2 is the third entry, and Math.min keeps the index inside lists of one or two
            // entries.
            needed = Math.max(needed, ((Number) sorted.get(Math.min(2, sorted.size() - 1))).doubleValue());
        }
        List steps = defaultSteps;
        Object found = null;
        Iterator stepIterator = steps.iterator();
        while (stepIterator.hasNext()) {
            Object next = stepIterator.next();
            double step = ((Number) next).doubleValue();
            if (step >= 1.1 * needed && step >= 1.0) {
                found = next;
                break;
            }
        }
        Double chosen = (Double) found;
        if (chosen != null) {
            return chosen;
        }
        return ((Number) z7.m_2.F(steps)).doubleValue();
    }

    /**
     * Below 1 nm the value is shown with one decimal in the current locale through
     * core.units.nm_fraction, so 0.96 shows as 1.0; from 1 up it is cut to an int for the plural
     * core.units.nm_count, so 2.9 counts as 2.
     */
    public static final String formatDistance(double nm) {
        if (nm < 1.0) {
            String str = String.format(Localizer.currentLocale(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(nm)}, 1));
            return Localizer.getString("core.units.nm_fraction", str);
        }
        return Localizer.formatPlural("core.units.nm_count", (int) nm);
    }

    /**
     * Passes the points at 0.98 and 0.42 of length along the bearing to p1.d_2.k0 with
     * strokeWidth, then builds a closed three-point path starting at base for p1.d_2.a0.
     */
    public static final void drawHeadingArrow(p1.d_2 drawScope, long center, float length, double bearing, long color, float strokeWidth) {
        long base = offsetPoint(center, 0.42F * length, bearing);
        p1.d_2.k0(drawScope, color, offsetPoint(center, 0.98F * length, bearing), base, strokeWidth, 1, null, 480);
        double radians = Math.toRadians(bearing);
        float sin = (float) Math.sin(radians);
        float negCos = -(float) Math.cos(radians);
        float headSize = 2.6F * strokeWidth;
        n1.h_2 path = n1.k_2.a();
        float baseX = Float.intBitsToFloat((int) (base >> 32));
        float baseY = Float.intBitsToFloat((int) (base & 0xffffffffL));
        path.f(baseX, baseY);
        float sideX = sin * headSize;
        float tipX = sideX * 1.6F;
        float sideY = -negCos * headSize;
        // With strokeWidth 2, headSize is 5.2, so each head corner lies 8.32 along the bearing
        // from base and 5.2 to one side; (sideY, sideX) is perpendicular to the forward step
        // (tipX, tipY).
        float tipY = negCos * headSize * 1.6F;
        // Arrow head: two corners beside the base, moved forward along the bearing.
        path.e(baseX + tipX + sideY, baseY + tipY + sideX);
        path.e(baseX + tipX - sideY, baseY + tipY - sideX);
        path.c();
        p1.d_2.a0(drawScope, path, color, null, 60);
    }
}
