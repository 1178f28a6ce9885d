/*
 * One-argument callback with two roles, chosen by the constructor used. Kind 0 handles a tap on a
 * radar view. It projects each ship row's closest-approach point into the node's pixels, keeps
 * those near the drawn range, and selects the nearest one within a touch radius, then updates the
 * shared state and calls the select or clear callback. Kind 1 draws the anchor view on a canvas:
 * it reuses a saved scale-and-centre view or fits a new one, copies it into the caller's array,
 * and draws the range circle, a heading arrow or dot, and a marker. Points travel as longs, with
 * the x float bits in the high half and the y bits in the low half.
 */
package app.synotro.ui;

import app.synotro.theme.AppColors;
import app.marine.AnchorDrag;
import app.marine.DangerPoint;
import app.marine.LatLon;
import app.marine.MarineForecastParser;
import app.marine.ShipRow;
import app.marine.Vector2;
import app.util.HashHelper;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class AnchorLambda implements l8.c_2 {
    /**
     * Selects the branch in e: 0 for the tap handler, 1 for the canvas drawing; first to fourth
     * hold that branch's captured values.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The range to show: in kind 0 it is in nautical miles; in kind 1 it is in the same units as
     * MarineForecastParser.localOffset.
     */
    public final double distance;
    public final Object fourth;
    /**
     * Kind 0 writes the selected id or null here; kind 1 reads a saved view array from it and fits
     * a new view when it holds null.
     */
    public final u0.v0_2 state;

    public AnchorLambda(LatLon anchor, LatLon boat, double[] view, double distance, Double heading, u0.v0_2 state) {
        kind = 1;
        this.first = anchor;
        this.second = boat;
        this.third = view;
        this.distance = distance;
        this.fourth = heading;
        this.state = state;
    }

    public AnchorLambda(PhoneUiState uiState, z1.v_2 node, double distance, l8.c_2 onSelect, l8.a_2 onClear,
            u0.v0_2 state) {
        kind = 0;
        this.first = uiState;
        this.second = node;
        this.distance = distance;
        this.third = onSelect;
        this.fourth = onClear;
        this.state = state;
    }

    @Override
    public final Object e(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        u0.v0_2 state = this.state;
        Object fourth = this.fourth;
        double distance = this.distance;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PhoneUiState uiState = (PhoneUiState) first;
                    z1.v_2 node = (z1.v_2) second;
                    l8.c_2 onSelect = (l8.c_2) third;
                    l8.a_2 onClear = (l8.a_2) fourth;
                    m1.b_2 touch = (m1.b_2) o;
                    Iterable rows = uiState.rows;
                    z1.e0_2 inputNode = (z1.e0_2) node;
                    long bounds = inputNode.B;
                    // Node bounds pack whole-number width and height as ints in the two halves of
                    // the long, unlike the float-bit packing used for points.
                    float width = (int) (bounds >> 32);
                    float height = (int) (bounds & 0xffffffffL);
                    boolean marinaEnabled = uiState.marina.on;
                    List entries = RouteOverlays.defaultSteps;
                    float two = 2;
                    long centerX = Float.floatToRawIntBits(width / two);
                    // The low half is masked so that the sign extension of a negative int cannot
                    // overwrite the x half.
                    long center = Float.floatToRawIntBits(height / two) & 0xffffffffL | centerX << 32;
                    // The 22-unit margin keeps the outer ring inside the node: a 400 by 300 node
                    // gives 300 / 2 - 22 = 128, and with distance 2 the scale below is 128 / 3704,
                    // about 0.0346 per metre.
                    float maxRadius = Math.min(width, height) / two - 22.0F;
                    // 1852 m per nautical mile
                    float scale = maxRadius / (float) (distance * 1852.0);
                    ArrayList list = new ArrayList<>();
                    for (ShipRow shipEntry : (Iterable<ShipRow>) rows) {
                        float pointRadius = (float) shipEntry.cpa.distM * scale;
                        DangerPoint point;
                        // Rows more than 4 percent past the outer ring are dropped; with the
                        // numbers above, a ship at 3800 m lands at about 131.3 and is kept, since
                        // the cut is at 133.12.
                        if (pointRadius > 1.04F * maxRadius) {
                            point = null;
                        } else {
                            long packed = RouteOverlays.offsetPoint(center, pointRadius, shipEntry.cpa.bearingDeg);
                            // A point is flagged as danger only while marina mode is off.
                            point = new DangerPoint(shipEntry.target.mmsi, Float.intBitsToFloat((int) (packed >> 32)),
                                    Float.intBitsToFloat((int) (packed & 0xffffffffL)),
                                    shipEntry.danger && !marinaEnabled);
                        }
                        if (point != null) {
                            list.add(point);
                        }
                    }
                    double touchX = Float.intBitsToFloat((int) (touch.a >> 32));
                    double touchY = Float.intBitsToFloat((int) (touch.a & 0xffffffffL));
                    // The hit radius is 24 times inputNode.c(), and points outside it are never
                    // chosen.
                    double touchRadius = inputNode.c() * 24.0;
                    int count = list.size();
                    int index = 0;
                    y7.f_2 closest = null;
                    // Pick the nearest point within the touch radius
                    while (index < count) {
                        Object item = list.get(index);
                        index++;
                        DangerPoint point = (DangerPoint) item;
                        // Danger points get one unit taken off their distance, so at equal range a
                        // danger point wins over a plain one.
                        double dist = Math.hypot(point.x - touchX, point.y - touchY) - (point.danger ? 1.0 : 0.0);
                        // The strict less-than keeps the earlier point when two distances tie
                        // exactly.
                        if (dist <= touchRadius && (closest == null || dist < ((Number) closest.e).doubleValue())) {
                            Integer id = point.id;
                            Double distValue = dist;
                            closest = new y7.f_2(id, distValue);
                        }
                    }
                    Integer selected;
                    if (closest != null) {
                        selected = (Integer) closest.d;
                    } else {
                        selected = null;
                    }
                    // A hit both stores the id and reports it; a miss clears the state and calls
                    // onClear, so a tap on empty space drops any selection.
                    if (selected != null) {
                        state.setValue(selected);
                        onSelect.e(selected);
                    } else {
                        state.setValue(null);
                        onClear.a();
                    }
                    return unit;
                }
            default:
                {
                    LatLon anchor = (LatLon) first;
                    LatLon boat = (LatLon) second;
                    double[] view = (double[]) third;
                    Double heading = (Double) fourth;
                    p1.d_2 scope = (p1.d_2) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    Object states = AnchorDrag.STATES;
                    // The offset is drawn as targetPoint, and the local origin is drawn as
                    // originPoint.
                    Vector2 offset = MarineForecastParser.localOffset(anchor, boat);
                    double offsetY = offset.y;
                    double offsetX = offset.x;
                    double[] value = (double[]) state.getValue();
                    // With no saved view, the fit box spans the origin and a square of half-width
                    // distance around the offset. For example, offset (30, 40) with distance 50
                    // gives x from -20 to 80 and y from -10 to 90; on a 436 by 636 canvas the
                    // scale is min(400 / 100, 600 / 100) = 4 and the centre is (30, 40).
                    if (value == null) {
                        double minX = Math.min(0.0, offsetX - distance);
                        double maxX = Math.max(0.0, offsetX + distance);
                        double minY = Math.min(0.0, offsetY - distance);
                        double maxY = Math.max(0.0, offsetY + distance);
                        // 36 units are left as margin, and spans under 20 are raised to 20 so that
                        // a tiny box cannot yield a huge scale.
                        double fit = Math.min((Float.intBitsToFloat((int) (scope.e() >> 32)) - 36.0)
                                / Math.max(maxX - minX, 20.0),
                                (Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) - 36.0)
                                / Math.max(maxY - minY, 20.0));
                        value = new double[3];
                        // The 0.01 floor keeps the scale positive when a canvas side is 36 units
                        // or less.
                        value[0] = Math.max(fit, 0.01);
                        double two = 2;
                        value[1] = (minX + maxX) / two;
                        value[2] = (minY + maxY) / two;
                    }
                    // The view in use, whether saved or fitted, is copied into the caller's array
                    // on each draw; the state itself is not written here.
                    view[0] = value[0];
                    view[1] = value[1];
                    view[2] = value[2];
                    float width = Float.intBitsToFloat((int) (scope.e() >> 32));
                    float half = 2;
                    float centerY = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) / half;
                    long center = (long) Float.floatToRawIntBits(width / half) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    long targetPoint = MapScreenKt.projectPoint(offset.x, offset.y, value, center);
                    long originPoint = MapScreenKt.projectPoint(0.0, 0.0, value, center);
                    // The circle radius is the range times the view's scale, for example 50 * 4 =
                    // 200.
                    float radius = (float) (distance * value[0]);
                    // The circle is drawn twice at the same radius: first in a colour built from
                    // 0.1 and AppColors.primary(), then in primary with a p1.h_2 built from 3 and
                    // the 16/10 array.
                    p1.d_2.D(scope, n1.r_2.b(0.1F, AppColors.primary()), radius, targetPoint, null, 120);
                    p1.d_2.D(scope, AppColors.primary(), radius, targetPoint,
                            new p1.h_2(3.0F, 0.0F, 0, 0, n1.e0_2.a(new float[]{16.0F, 10.0F}), 14), 104);
                    if (heading != null) {
                        float degrees = (float) heading.doubleValue();
                        p1.DrawContext drawContext = scope.G();
                        long previousSize = drawContext.D();
                        drawContext.x().n();
                        // The finally block passes previousSize to HashHelper.restoreCanvas, so
                        // the rotation set inside the try does not carry over to later drawing,
                        // even if drawing the path throws.
                        try {
                            // Heading arrow rotated around the origin point
                            ((k0.h_2) drawContext.e).o(degrees, originPoint);
                            n1.h_2 path = n1.k_2.a();
                            int xBits = (int) (originPoint >> 32);
                            float x = Float.intBitsToFloat(xBits);
                            int yBits = (int) (originPoint & 0xffffffffL);
                            // The arrow is a four-point shape around the origin: the tip is 22
                            // above, the back corners are 12 to each side and 16 below, and a
                            // notch sits 9 below the centre.
                            path.f(x, Float.intBitsToFloat(yBits) - 22.0F);
                            path.e(Float.intBitsToFloat(xBits) + 12.0F, Float.intBitsToFloat(yBits) + 16.0F);
                            path.e(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + 9.0F);
                            path.e(Float.intBitsToFloat(xBits) - 12.0F, Float.intBitsToFloat(yBits) + 16.0F);
                            path.c();
                            p1.d_2.a0(scope, path, AppColors.secondary(), null, 60);
                        } finally {
                            HashHelper.restoreCanvas(drawContext, previousSize);
                        }
                    } else {
                        // Without a heading, a plain dot of radius 10 marks the origin instead.
                        p1.d_2.D(scope, AppColors.secondary(), 10.0F, originPoint, null, 120);
                    }
                    // The marker at targetPoint is a ring of radius 16, a vertical line from 9
                    // above to 9 below, and a bar reaching 8 to each side at 4 below.
                    p1.d_2.D(scope, AppColors.accent(), 16.0F, targetPoint, new p1.h_2(4.0F, 0.0F, 0, 0, null, 30), 104);
                    long accent = AppColors.accent();
                    int xBits = (int) (targetPoint >> 32);
                    float x = Float.intBitsToFloat(xBits);
                    int yBits = (int) (targetPoint & 0xffffffffL);
                    float top = Float.intBitsToFloat(yBits) - 9.0F;
                    long start = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottomX = Float.intBitsToFloat(xBits);
                    float bottom = Float.intBitsToFloat(yBits) + 9.0F;
                    p1.d_2.k0(scope, accent, start,
                            (long) Float.floatToRawIntBits(bottomX) << 32
                            | Float.floatToRawIntBits(bottom) & 0xffffffffL, 4.0F, 0, null, 496);
                    long accent2 = AppColors.accent();
                    float left = Float.intBitsToFloat(xBits) - 8.0F;
                    float leftY = Float.intBitsToFloat(yBits) + 4.0F;
                    long barStart = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(leftY) & 0xffffffffL;
                    float right = Float.intBitsToFloat(xBits) + 8.0F;
                    float rightY = Float.intBitsToFloat(yBits) + 4.0F;
                    p1.d_2.k0(scope, accent2, barStart,
                            (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(rightY) & 0xffffffffL,
                            4.0F, 0, null, 496);
                    return unit;
                }
        }
    }
}
