/*
 * Draws a radar-style compass onto the canvas passed to `e`. It takes the centre and radius from
 * the canvas size and a metres-to-pixels scale from a range in nautical miles (1852 m each). It
 * draws rings, bearing ticks, range labels and the own-ship marker, then every target row, with
 * calm targets drawn before danger targets. Last, it places name labels one by one, avoiding the
 * own-ship area, course ticks, target markers and labels already placed. The `obstacles` list and
 * the `labelEntries` list are filled during drawing and read only in the label pass, so that pass
 * must come after all markers are drawn.
 */
package app.synotro.ui;

import app.marine.AisTarget;
import app.marine.Candidate2;
import app.marine.ClosestApproach;
import app.marine.FieldComparator;
import app.marine.Localizer;
import app.marine.ShipRow;
import app.marine.ZoomLevels;
import app.theme.AppColors;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Holds one frame's worth of input; every field is final and read inside `e`.
 */
public final class CompassCanvas implements l8.c_2 {
    /**
     * When null, the range is computed from `points` by `RouteOverlays.computeNiceRange`.
     */
    public final Double scale;
    /**
     * Rows of `ShipRow`; each row's `target.mmsi` is used as its id for labels and selection.
     */
    public final List points;
    public final q2.n0_2 labelStyle;
    public final Double heading;
    public final Double speed;
    /**
     * Compared against `mmsi` values; adds a highlight and forces a label when it matches a shown
     * target.
     */
    public final Integer selectedId;
    /**
     * When true, no row counts as danger, so every target is drawn in the calm pass and styled as
     * calm.
     */
    public final boolean hideFlagged;

    public CompassCanvas(Double firstScale, List firstPoints, q2.n0_2 firstLabelStyle, Double firstHeading, Double firstSpeed, Integer firstSelectedId, boolean firstHideFlagged) {
        this.scale = firstScale;
        this.points = firstPoints;
        this.labelStyle = firstLabelStyle;
        this.heading = firstHeading;
        this.speed = firstSpeed;
        this.selectedId = firstSelectedId;
        this.hideFlagged = firstHideFlagged;
    }

    /**
     * Casts the argument to `p1.d_2`, draws everything and returns `Unit.INSTANCE` from the label
     * branch at the end.
     */
    @Override
    public final Object e(Object target) {
        p1.d_2 firstCanvasRefresh = (p1.d_2) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstCanvasRefresh, "$this$Canvas");
        // The packed size value holds x in its high 32 bits and y in its low 32 bits, each as raw
        // float bits; halving each gives the centre.
        float j = Float.intBitsToFloat((int) (firstCanvasRefresh.e() >> 32)) / 2.0f;
        float k = Float.intBitsToFloat((int) (firstCanvasRefresh.e() & 4294967295L)) / 2.0f;
        // Repacks the two halves in the same layout, e.g. a 400 x 300 canvas gives the centre
        // (200, 150).
        long center = (((((long) Float.floatToRawIntBits(j)) << 32) | (((long) Float.floatToRawIntBits(k)) & 4294967295L)));
        float pad = 22.0f;
        // Radius is half the smaller side less 22 px, leaving room for the outer labels; 400 x 300
        // gives 150 - 22 = 128.
        float r = (Math.min(Float.intBitsToFloat((int) (firstCanvasRefresh.e() >> 32)), Float.intBitsToFloat((int) (firstCanvasRefresh.e() & 4294967295L))) / 2.0f) - pad;
        // The range is read as nautical miles: 2.0 gives 3704 m at the rim, and with r = 128 that
        // is about 0.0346 px per metre.
        double range = scale != null ? scale : RouteOverlays.computeNiceRange(points);
        double metersPerDp = (double) 1852.0f * range;
        float pxPerMeter = r / ((float) metersPerDp);

        CompassCanvas compassCanvas = this;
        List<ShipRow> displayed = points;

        // This value is used as hours in the vector lengths: knots times this times 1852 gives
        // metres travelled. If `pointsFor` returns 6, that is 0.1 h, and 10 kn gives 1852 m.
        double dpPerMin = ZoomLevels.pointsFor(range) / 60.0;

        p1.d_2.D(firstCanvasRefresh, n1.r_2.b(0.06f, AnchorCards.accentColor()), r, center, null, 120);
        long lineColor = AppColors.ringColor();
        // The half radius is where the dashed `{6, 8}` call below is made, matching the half-range
        // label drawn at 135 degrees.
        float halfRadius = r / 2.0f;
        p1.d_2.D(firstCanvasRefresh, lineColor, r, center, new p1.h_2(2.0f, 0.0f, 0, 0, null, 30), 104);
        long dashColor = AppColors.ringColor();
        n1.i pathEffect = n1.e0_2.a(new float[]{6.0f, 8.0f});
        p1.d_2.D(firstCanvasRefresh, dashColor, halfRadius, center, new p1.h_2(1.6f, 0.0f, 0, 0, pathEffect, 14), 104);

        // The loop reads first, last and step from the range built from 0, 360 and 30. The guard
        // skips an empty range, and the `deg == lastDeg` break makes the last value inclusive for
        // either sign of step.
        r8.b_2 tickRange = g6.vc.f(g6.vc.g(0, 360), 30);
        int deg = tickRange.d;
        int lastDeg = tickRange.e;
        int step = tickRange.f;
        if (step > 0 && deg <= lastDeg || step < 0 && lastDeg <= deg) {
            while (true) {
                long tickColor = AppColors.tickColor();
                double angle = deg;
                // Each tick runs from 10 px inside the rim to the rim; multiples of 90 get width 3
                // and the rest get width 1.6.
                p1.d_2.k0(firstCanvasRefresh, tickColor, RouteOverlays.offsetPoint(center, r - 10.0f, angle), RouteOverlays.offsetPoint(center, r, angle), deg % 90 == 0 ? 3.0f : 1.6f, 0, null, 496);
                if (deg == lastDeg) {
                    break;
                }
                deg += step;
            }
        }
        // The localized label sits 14 px outside the rim at bearing 0; the two distance labels sit
        // at 135 degrees, next to the full ring and the half ring.
        AnchorCards.drawLabel(firstCanvasRefresh, compassCanvas.labelStyle, Localizer.getString("phone.dials.s"), RouteOverlays.offsetPoint(center, r + 14.0f, 0.0), g6.n0_2.d(12), AppColors.themed(4294921549L, 4291176488L), true, 0.0f, 0.0f, 192);
        AnchorCards.drawLabel(firstCanvasRefresh, compassCanvas.labelStyle, RouteOverlays.formatDistance(range), RouteOverlays.offsetPoint(center, r + 6.0f, 135.0), g6.n0_2.d(11), AppColors.mutedColor(), false, 0.0f, 0.0f, 32);
        AnchorCards.drawLabel(firstCanvasRefresh, compassCanvas.labelStyle, RouteOverlays.formatDistance(range / 2.0), RouteOverlays.offsetPoint(center, halfRadius + 4.0f, 135.0), g6.n0_2.d(10), AppColors.tickColor(), false, 0.0f, 0.0f, 32);

        // A heading vector is drawn only with a non-null heading and a speed of at least 0.5; a
        // null speed counts as 0. All other cases get the same 9 px call at the centre.
        Double dt = compassCanvas.heading;
        if (dt != null) {
            Double d = compassCanvas.speed;
            double st = d != null ? d : 0.0;
            if (st >= 0.5d) {
                // Uses the same length formula as the target vectors, so own-ship and target
                // vectors share one time scale.
                p1.d_2.k0(firstCanvasRefresh, n1.r_2.b(0.6f, AnchorCards.accentColor()), center, RouteOverlays.offsetPoint(center, ((float) (st * dpPerMin * 1852.0d)) * pxPerMeter, dt), 3.0f, 0, null, 496);
                p1.d_2.a0(firstCanvasRefresh, AnchorCards.buildRotatedPath(center, 16.0f, dt), AnchorCards.accentColor(), null, 60);
            } else {
                p1.d_2.D(firstCanvasRefresh, AnchorCards.accentColor(), 9.0f, center, null, 120);
            }
        } else {
            p1.d_2.D(firstCanvasRefresh, AnchorCards.accentColor(), 9.0f, center, null, 120);
        }

        // `labelGap` is used twice: as the half-size of the area kept clear around the centre, and
        // as the distance between a marker and its label.
        float labelGap = 16;
        // Starts the obstacle list with a 32 x 32 square around the centre, so no label can cover
        // the own-ship marker.
        ArrayList obstacles = ff.i(new m1.c_2[]{new m1.c_2(Float.intBitsToFloat((int) (center >> 32)) - labelGap, (Float.intBitsToFloat((int) (center & 4294967295L)) - labelGap), Float.intBitsToFloat((int) (center >> 32)) + labelGap, Float.intBitsToFloat((int) (center & 4294967295L)) + labelGap)});
        List constraintList = new ArrayList();
        ArrayList labelEntries = new ArrayList();

        int candidateCount = z7.n_2.m(displayed, 10);
        ArrayList candidateList = new ArrayList(candidateCount);
        Iterator it = displayed.iterator();
        while (it.hasNext()) {
            ShipRow shipRow = (ShipRow) it.next();
            // The danger flag is masked by `hideFlagged`, using the same test as the group split
            // below, so label priority and drawing colour agree.
            candidateList.add(new Candidate2(shipRow.target.mmsi, shipRow.cpa.distM, shipRow.danger && !compassCanvas.hideFlagged));
        }
        // `candidateList` keeps row order and is used for the selection check; `candidates` is the
        // comparator-ordered result that the danger and calm filters walk.
        Iterable candidates = z7.m_2.R(candidateList, new n2.v_2(13, new FieldComparator(27)));
        ArrayList danger = new ArrayList();
        Iterator it2 = candidates.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((Candidate2) next).danger) {
                danger.add(next);
            }
        }
        int dangerCount = z7.n_2.m(danger, 10);
        ArrayList dangerIds = new ArrayList(dangerCount);
        Iterator it3 = danger.iterator();
        while (it3.hasNext()) {
            dangerIds.add(Integer.valueOf(((Candidate2) it3.next()).id));
        }
        // `labeledIds` starts with every danger id. Its order sets label priority later, so danger
        // labels claim free spots first.
        ArrayList labeledIds = z7.m_2.a0(dangerIds);
        Integer selected = compassCanvas.selectedId;
        // The selected id is added only if some candidate has it; the `contains` check stops a
        // duplicate when it is already a danger id or matches more than once.
        if (selected != null && !candidateList.isEmpty()) {
            Iterator it4 = candidateList.iterator();
            while (it4.hasNext()) {
                if (((Candidate2) it4.next()).id == selected.intValue()) {
                    if (!labeledIds.contains(selected)) {
                        labeledIds.add(selected);
                    }
                }
            }
        }
        ArrayList calm = new ArrayList();
        Iterator it5 = candidates.iterator();
        while (it5.hasNext()) {
            Object next = it5.next();
            if (!((Candidate2) next).danger) {
                calm.add(next);
            }
        }
        // Besides the dangerous targets, only the five closest others get a name label.
        Iterator it6 = ((List) z7.m_2.S(calm, 5)).iterator();
        while (it6.hasNext()) {
            Candidate2 candidate2 = (Candidate2) it6.next();
            // Skips ids already present, such as the selected target, so each id appears once and
            // keeps its earlier priority.
            if (!labeledIds.contains(candidate2.id)) {
                labeledIds.add(Integer.valueOf(candidate2.id));
            }
        }

        Boolean fieldBoolean = Boolean.FALSE;
        Boolean dangerBoolean = Boolean.TRUE;
        // Iterates false then true, so the calm group is drawn first and the danger group second.
        Iterator it7 = ff.g(new Boolean[]{fieldBoolean, dangerBoolean}).iterator();
        // Each pass draws one group; when the iterator runs out, the else branch places labels and
        // returns, which is the method's only exit.
        while (true) {
            if (it7.hasNext()) {
                boolean dangerGroup = ((Boolean) it7.next()).booleanValue();
                ArrayList group = new ArrayList();
                Iterator it8 = displayed.iterator();
                while (it8.hasNext()) {
                    ShipRow groupRow = (ShipRow) it8.next();
                    // A row joins the group whose flag equals its masked danger value, so each row
                    // is drawn exactly once.
                    if ((groupRow.danger && !compassCanvas.hideFlagged) == dangerGroup) {
                        group.add(groupRow);
                    }
                }
                Iterator it9 = group.iterator();
                while (it9.hasNext()) {
                    ShipRow ship = (ShipRow) it9.next();
                    ClosestApproach approach = ship.cpa;
                    AisTarget aisTarget = ship.target;
                    // The target sits `distM` metres from the centre along `bearingDeg`, using the
                    // shared pixels-per-metre scale.
                    float pxDist = (float) approach.distM * pxPerMeter;
                    long color = dangerGroup ? AppColors.dangerColor() : AppColors.targetColor();

                    // Targets more than 4% beyond the rim (r = 128 gives 133.12 px) get only an
                    // edge mark in the else branch, with no label and no obstacle. A NaN distance
                    // fails the `>` test and is drawn as in range.
                    if (!(pxDist > r * 1.04f)) {
                        long targetPos = RouteOverlays.offsetPoint(center, pxDist, approach.bearingDeg);
                        Double cog = aisTarget.cogDeg;
                        double sogVal = aisTarget.sogKn != null ? aisTarget.sogKn.doubleValue() : 0.0;
                        Integer status = aisTarget.navStatus;
                        // Nav status 1 or 5, or a speed below 0.5 (null counts as 0), gets the
                        // diamond marker, whatever the course.
                        if ((status != null && status.intValue() == 1) || ((status != null && status.intValue() == 5) || (aisTarget.sogKn != null ? aisTarget.sogKn.doubleValue() : 0.0) < 0.5d)) {
                            float markerSize = dangerGroup ? 12.0f : 10.0f;
                            n1.h_2 diamond = n1.k_2.a();
                            // The diamond's points are top, right, bottom and left, each
                            // `markerSize` from the target (12 for danger, 10 for calm).
                            diamond.f(Float.intBitsToFloat((int) (targetPos >> 32)), Float.intBitsToFloat((int) (targetPos & 4294967295L)) - markerSize);
                            diamond.e(Float.intBitsToFloat((int) (targetPos >> 32)) + markerSize, Float.intBitsToFloat((int) (targetPos & 4294967295L)));
                            diamond.e(Float.intBitsToFloat((int) (targetPos >> 32)), Float.intBitsToFloat((int) (targetPos & 4294967295L)) + markerSize);
                            diamond.e(Float.intBitsToFloat((int) (targetPos >> 32)) - markerSize, Float.intBitsToFloat((int) (targetPos & 4294967295L)));
                            diamond.c();
                            p1.d_2.a0(firstCanvasRefresh, diamond, color, aisTarget.fromBoat ? null : new p1.h_2(3.0f, 0.0f, 0, 0, null, 30), aisTarget.fromBoat ? 60 : 52);
                        } else if (!(cog != null && sogVal >= 0.5d)) {
                            p1.d_2.D(firstCanvasRefresh, color, 8.0f, targetPos, aisTarget.fromBoat ? null : new p1.h_2(3.0f, 0.0f, 0, 0, null, 30), aisTarget.fromBoat ? 120 : 104);
                        } else {
                            // Vector length uses the same time scale as the own-ship vector.
                            float pxLen = (float) (sogVal * dpPerMin * 1852.0d) * pxPerMeter;
                            p1.d_2.k0(firstCanvasRefresh, n1.r_2.b(0.75f, color), targetPos, RouteOverlays.offsetPoint(targetPos, pxLen, cog), dangerGroup ? 4.0f : 2.6f, 0, null, 496);
                            // Vectors over 12 px reserve 12 x 12 squares at floor(length / 20)
                            // evenly spaced points, at least one, the last at the tip. For
                            // example, 50 px gives points at 25 and 50 px.
                            if (pxLen > 12.0f) {
                                int tickCount = Math.max(1, (int) (pxLen / 20.0f));
                                for (int tick = 1; tick <= tickCount; tick++) {
                                    long tickPos = RouteOverlays.offsetPoint(targetPos, ((float) tick) * pxLen / ((float) Math.max(1, tickCount)), cog);
                                    obstacles.add(new m1.c_2(Float.intBitsToFloat((int) (tickPos >> 32)) - 6.0f, (Float.intBitsToFloat((int) (tickPos & 4294967295L)) - 6.0f), Float.intBitsToFloat((int) (tickPos >> 32)) + 6.0f, Float.intBitsToFloat((int) (tickPos & 4294967295L)) + 6.0f));
                                }
                            }
                            float rotation = (float) cog.doubleValue();
                            p1.DrawContext drawContext = firstCanvasRefresh.G();
                            // Saves a value before the rotation; the finally block passes it back,
                            // even if drawing throws, so later drawing is not left rotated.
                            long savedSize = drawContext.D();
                            drawContext.x().n();
                            try {
                                ((k0.h_2) drawContext.e).o(rotation, targetPos);
                                float markerSize = dangerGroup ? 15.0f : 12.0f;
                                float halfWidth = markerSize * 0.6f;
                                // With `markerSize` 15, the tip is 15 px above the target and the
                                // base 11.25 px below, 18 px wide.
                                float tail = markerSize * 0.75f;
                                n1.h_2 arrow = n1.k_2.a();
                                arrow.f(Float.intBitsToFloat((int) (targetPos >> 32)), Float.intBitsToFloat((int) (targetPos & 4294967295L)) - markerSize);
                                arrow.e(Float.intBitsToFloat((int) (targetPos >> 32)) + halfWidth, Float.intBitsToFloat((int) (targetPos & 4294967295L)) + tail);
                                arrow.e(Float.intBitsToFloat((int) (targetPos >> 32)) - halfWidth, Float.intBitsToFloat((int) (targetPos & 4294967295L)) + tail);
                                arrow.c();
                                p1.d_2.a0(firstCanvasRefresh, arrow, color, aisTarget.fromBoat ? null : new p1.h_2(3.0f, 0.0f, 0, 0, null, 30), aisTarget.fromBoat ? 60 : 52);
                            } finally {
                                o4.a_2.u(drawContext, savedSize);
                            }
                        }
                        if (selected != null && aisTarget.mmsi == selected.intValue()) {
                            // The selection marker is drawn after the target's own marker, with
                            // radius 26 and width 5.
                            p1.d_2.D(firstCanvasRefresh, AppColors.highlightColor(), 26.0f, targetPos, new p1.h_2(5.0f, 0.0f, 0, 0, null, 30), 104);
                        }
                        // Every in-range marker reserves a 28 x 28 square, labelled or not, so
                        // other labels keep clear of it.
                        obstacles.add(new m1.c_2(Float.intBitsToFloat((int) (targetPos >> 32)) - 14.0f, (Float.intBitsToFloat((int) (targetPos & 4294967295L)) - 14.0f), Float.intBitsToFloat((int) (targetPos >> 32)) + 14.0f, Float.intBitsToFloat((int) (targetPos & 4294967295L)) + 14.0f));
                        if (labeledIds.contains(aisTarget.mmsi)) {
                            // Names longer than 14 characters become `Q(13, name)` plus U+2026
                            // (the ellipsis). The entry pairs the id with the text, position and
                            // danger flag.
                            y7.f_2 entry = new y7.f_2(Integer.valueOf(aisTarget.mmsi), new y7.k_2(aisTarget.displayName().length() > 14 ? u8.g_2.Q(13, aisTarget.displayName()) + (char) 8230 : aisTarget.displayName(), new m1.b_2(targetPos), Boolean.valueOf(dangerGroup)));
                            labelEntries.add(entry);
                        }
                    } else {
                        p1.d_2.k0(firstCanvasRefresh, dangerGroup ? AppColors.dangerColor() : AppColors.mutedColor(), RouteOverlays.offsetPoint(center, r - 4.0f, approach.bearingDeg), RouteOverlays.offsetPoint(center, r + 9.0f, approach.bearingDeg), 5.0f, 1, null, 480);
                    }
                }
            } else {
                // Walks ids in priority order and takes the first entry for each; ids with no
                // entry (off-scale or not shown) are skipped.
                for (Object idObject : labeledIds) {
                    int id = ((Number) idObject).intValue();
                    y7.f_2 match = null;
                    Iterator it10 = labelEntries.iterator();
                    while (true) {
                        if (!it10.hasNext()) {
                            break;
                        }
                        y7.f_2 pair = (y7.f_2) it10.next();
                        if (((Number) pair.d).intValue() == id) {
                            match = pair;
                            break;
                        }
                    }
                    y7.k_2 found = match != null ? (y7.k_2) match.e : null;
                    if (found != null) {
                        constraintList.add(found);
                    }
                }
                Iterator it11 = constraintList.iterator();
                while (it11.hasNext()) {
                    y7.k_2 label = (y7.k_2) it11.next();
                    String text = (String) label.d;
                    long pos = ((m1.b_2) label.e).a;
                    boolean dangerLabel = (Boolean) label.f;
                    Object defaultStyle = q2.p0_2.d;
                    // Measures the text at size 11, as used for drawing. The result holds width in
                    // its high 32 bits and height in its low 32 bits, as integers.
                    long textSize = q2.n0_2.a(compassCanvas.labelStyle, text, new q2.p0_2(0L, g6.n0_2.d(11), u2.k_2.h, 0L, 0, 0L, 0, 16777209), 0L, null, 1020).c;
                    float textHeight = (int) (textSize & 4294967295L);
                    float textWidth = (int) (textSize >> 32);
                    float halfHeight = textHeight / 2.0f;
                    float halfTextWidth = textWidth / 2.0f;
                    int xBits = (int) (pos >> 32);
                    int yBits = (int) (pos & 4294967295L);
                    // Candidate spots: right of, left of, below and above the marker.
                    m1.b_2 rightSpot = new m1.b_2((((((long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) + labelGap)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat(yBits) - halfHeight)) & 4294967295L))));
                    m1.b_2 leftSpot = new m1.b_2((((((long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - labelGap - textWidth)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat(yBits) - halfHeight)) & 4294967295L))));
                    m1.b_2 belowSpot = new m1.b_2((((((long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - halfTextWidth)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat(yBits) + labelGap)) & 4294967295L))));
                    m1.b_2 aboveSpot = new m1.b_2((((((long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - halfTextWidth)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat(yBits) - labelGap - textHeight)) & 4294967295L))));

                    m1.b_2 chosen = null;
                    // The first spot in this order that passes both checks wins, so labels go to
                    // the right when they can.
                    Iterator it12 = ff.g(new m1.b_2[]{rightSpot, leftSpot, belowSpot, aboveSpot}).iterator();
                    while (true) {
                        if (!it12.hasNext()) {
                            break;
                        }
                        m1.b_2 option = (m1.b_2) it12.next();
                        long l = option.a;
                        int optionX = (int) (l >> 32);
                        int optionY = (int) (l & 4294967295L);
                        // Pads the box by 2 px on each side horizontally and 1 px vertically
                        // before the checks.
                        float boxLeft = Float.intBitsToFloat(optionX) - 2.0f;
                        float boxTop = Float.intBitsToFloat(optionY) - 1.0f;
                        float boxRight = Float.intBitsToFloat(optionX) + textWidth + 2.0f;
                        float boxBottom = Float.intBitsToFloat(optionY) + textHeight + 1.0f;
                        m1.c_2 box = new m1.c_2(boxLeft, boxTop, boxRight, boxBottom);

                        boolean free = true;
                        if (!obstacles.isEmpty()) {
                            for (Object other : obstacles) {
                                // One obstacle whose `h` check against the box is true rejects
                                // this spot.
                                if (((m1.c_2) other).h(box)) {
                                    free = false;
                                    break;
                                }
                            }
                        }
                        if (free) {
                            long boxCenter = box.b();
                            // A free spot is kept only if the value from the box's `b()` point and
                            // the centre stays below `r - 4`.
                            if (m1.b_2.d(m1.b_2.e((((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (boxCenter >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (boxCenter & 4294967295L)))) & 4294967295L))), center)) < r - 4.0f) {
                                chosen = option;
                                break;
                            }
                        }
                    }

                    // A label with no fitting spot is dropped without drawing anything.
                    if (chosen != null) {
                        long chosenPos = chosen.a;
                        float reservePadX = 2.0f;
                        float reservePadY = 1.0f;
                        // Reserves the placed box with the same padding used in the checks, so
                        // lower-priority labels cannot overlap it.
                        obstacles.add(new m1.c_2(
                            Float.intBitsToFloat((int) (chosenPos >> 32)) - reservePadX,
                            Float.intBitsToFloat((int) (chosenPos & 4294967295L)) - reservePadY,
                            Float.intBitsToFloat((int) (chosenPos >> 32)) + textWidth + reservePadX,
                            Float.intBitsToFloat((int) (chosenPos & 4294967295L)) + textHeight + reservePadY
                        ));
                        // Danger labels use the danger colour and all others the muted colour; the
                        // style is otherwise the one used to measure.
                        long labelColor = dangerLabel ? AppColors.dangerColor() : AppColors.mutedColor();
                        q2.f0_2.d(firstCanvasRefresh, q2.n0_2.a(compassCanvas.labelStyle, text, new q2.p0_2(labelColor, g6.n0_2.d(11), u2.k_2.h, 0L, 0, 0L, 0, 16777208), 0L, null, 1020), chosenPos);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
