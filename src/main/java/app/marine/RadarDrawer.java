/*
 * A single function object whose kind field picks one of eleven behaviours, all built on the
 * double in bearing. Kinds 0 to 4, 7 and 8 are age filters: they return true when bearing minus an
 * item's time exceeds a fixed window. Kinds 5 and 6 add bearing to a Double. Kind 9 and every
 * other value draw a rotated shape on a Canvas scope, running the drawing between r.D() and
 * o4.a_2.u(r, b).
 */
package app.marine;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RadarDrawer implements l8.c_2 {
    public final int kind;
    /**
     * For the filter kinds this value acts as a reference time, not an angle.
     */
    public final double bearing;

    public RadarDrawer(int kind, double bearing) {
        this.kind = kind;
        this.bearing = bearing;
    }

    @Override
    public Object e(Object obj) {
        switch (this.kind) {
            case 0: {
                PositionFix p = (PositionFix) obj;
                Intrinsics.checkNotNullParameter(p, "it");
                // The window is exclusive. With bearing 1000 and p.time 300, 700 > 600 gives true;
                // with p.time 400, 600 > 600 gives false.
                return bearing - p.time > 600.0;
            }
            case 1: {
                FitPoint it = (FitPoint) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return bearing - it.t > 3600.0;
            }
            case 2: {
                TimePoint s = (TimePoint) obj;
                Intrinsics.checkNotNullParameter(s, "it");
                return bearing - s.t > 240.0;
            }
            case 3: {
                SettlePoint p = (SettlePoint) obj;
                Intrinsics.checkNotNullParameter(p, "it");
                return bearing - p.time > 120.0;
            }
            case 4: {
                HeadingSample p = (HeadingSample) obj;
                Intrinsics.checkNotNullParameter(p, "it");
                return bearing - p.time > 60.0;
            }
            case 5: {
                Double it = (Double) obj;
                // Kinds 5 and 6 behave the same. A null Double throws when it is unboxed.
                return it + bearing;
            }
            case 6: {
                Double it = (Double) obj;
                return it + bearing;
            }
            case 7: {
                TimePoint it = (TimePoint) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return bearing - it.t > 480.0;
            }
            case 8: {
                Map.Entry it = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The time compared here is field d of the entry's y7.k_2 value, read as a Number.
                // An entry whose value is another type throws ClassCastException.
                return bearing - ((Number) ((y7.k_2) it.getValue()).d).doubleValue() > 3600.0;
            }
            case 9: {
                p1.d_2 scope = (p1.d_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Two-tone needle, rotated by minus the bearing normalised to (-180, 180]
                final double rot = ((bearing - 0.0) % 360.0 + 360.0) % 360.0;
                // For bearing 270, rot is 270, which becomes -90, so rot2 is 90. For bearing -30,
                // rot becomes 330, then -30, so rot2 is 30.
                final float rot2 = (float) -(rot > 180.0 ? rot - 360.0 : rot);
                long sw = scope.W();
                final p1.DrawContext r = scope.G();
                // b is read before the try so that the finally block can pass it to o4.a_2.u even
                // when drawing throws.
                long b = r.D();
                r.x().n();
                try {
                    ((k0.h_2) r.e).o(rot2, sw);
                    long pos = scope.W();
                    float r3 = m1.e_2.b(scope.e()) / 2.0f;

                    // The packed long holds the x float's bits in its high 32 bits and the y
                    // float's bits in its low 32 bits. Float.intBitsToFloat turns each half back
                    // into a coordinate.
                    final int cIntX = (int) (pos >> 32);
                    final int cIntY = (int) (pos & 4294967295L);
                    final float cX = Float.intBitsToFloat(cIntX);
                    final float cY = Float.intBitsToFloat(cIntY);

                    // Both sizes scale with r3. For r3 = 100, the base is 76 wide and lies 10
                    // beyond the centre, opposite the tip.
                    final float arrowWidth = r3 * 0.38f;
                    final float arrowTail = r3 * 0.10f;

                    n1.h_2 effectiveArrow = n1.k_2.a();
                    effectiveArrow.f(cX, cY - r3);
                    effectiveArrow.e(cX + arrowWidth, cY + arrowTail);
                    effectiveArrow.e(cX - arrowWidth, cY + arrowTail);
                    effectiveArrow.c();

                    n1.h_2 references = n1.k_2.a();
                    // This triangle mirrors the first one through the centre, with its tip at cY +
                    // r3.
                    references.f(cX, cY + r3);
                    references.e(cX + arrowWidth, cY - arrowTail);
                    references.e(cX - arrowWidth, cY - arrowTail);
                    references.c();

                    // The mirrored triangle is drawn first, so the first triangle is painted over
                    // it where they overlap.
                    p1.d_2.a0(scope, references, w7.a_2.e(), null, 60);
                    p1.d_2.a0(scope, effectiveArrow, n1.g0_2.e(4292887866L), null, 60);
                } finally {
                    o4.a_2.u(r, b);
                }
                return Unit.INSTANCE;
            }
            default: {
                p1.d_2 scope = (p1.d_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Arrow rotated by the bearing plus 180 degrees
                final float rot = (float) (180.0 + bearing);
                long sw = scope.W();
                final p1.DrawContext r = scope.G();
                long b = r.D();
                r.x().n();
                try {
                    ((k0.h_2) r.e).o(rot, sw);
                    // Only the high 32 bits of scope.e() are used, so the shape is laid out in a
                    // square with that side length.
                    float sz = Float.intBitsToFloat((int) (scope.e() >> 32));
                    n1.h_2 path = n1.k_2.a();
                    // For sz = 100, the tip is at (50, 0), the head corners are at (85, 55) and
                    // (15, 55), and the shaft runs from x 42 to 58 between y 50 and 100.
                    path.f(sz / 2.0f, 0.0f);
                    path.e(sz * 0.85f, sz * 0.55f);
                    path.e(sz * 0.58f, sz * 0.5f);
                    path.e(sz * 0.58f, sz);
                    path.e(sz * 0.42f, sz);
                    path.e(sz * 0.42f, sz * 0.5f);
                    path.e(sz * 0.15f, sz * 0.55f);
                    path.c();
                    long effectiveFill = w7.a_2.a();
                    p1.d_2.a0(scope, path, effectiveFill, null, 60);
                } finally {
                    o4.a_2.u(r, b);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
