package app.synotro.ui;

import app.marine.LatLon;
import app.marine.Localizer;
import app.theme.AppColors;
import java.util.List;

/**
 * Draw block of AnchorCards.AnchorTrack: the boat's recorded positions around the anchor, scaled so
 * that the swing radius fills the smaller side of the canvas less a margin; the radius circle
 * (accent while the watch is active, muted otherwise), the track as a line, the anchor at the centre
 * and the radius written under the circle.
 */
public final class AnchorTrackDrawing implements l8.c_2 {
    private static final double EARTH_RADIUS_M = 6371008.8;

    public final List track;
    public final q2.n0_2 textMeasurer;
    public final double radius;
    public final boolean active;
    public final LatLon anchor;

    public AnchorTrackDrawing(List track, q2.n0_2 textMeasurer, double radius, boolean active, LatLon anchor) {
        this.track = track;
        this.textMeasurer = textMeasurer;
        this.radius = radius;
        this.active = active;
        this.anchor = anchor;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        float width = Float.intBitsToFloat((int) (scope.e() >> 32));
        float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
        float cx = width / 2;
        float cy = height / 2;
        float ringPx = Math.max(1.0F, Math.min(width, height) / 2 - 16.0F);
        // Metres to pixels; a radius under 1 m is drawn as 1 m.
        double scale = ringPx / Math.max(1.0, this.radius);
        long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
        long ringColor = this.active ? AppColors.accent() : AppColors.muted();
        p1.d_2.D(scope, ringColor, ringPx, center, new p1.h_2(2.0F, 0.0F, 0, 0, null, 30), 104);
        if (this.anchor != null && this.track.size() > 1) {
            double cosLat = Math.cos(Math.toRadians(this.anchor.lat));
            n1.h_2 path = n1.k_2.a();
            boolean first = true;
            for (Object item : this.track) {
                LatLon point = (LatLon) item;
                double east = Math.toRadians(point.lon - this.anchor.lon) * cosLat * EARTH_RADIUS_M;
                double north = Math.toRadians(point.lat - this.anchor.lat) * EARTH_RADIUS_M;
                float x = cx + (float) (east * scale);
                float y = cy - (float) (north * scale);
                if (first) {
                    path.f(x, y);
                    first = false;
                } else {
                    path.e(x, y);
                }
            }
            p1.d_2.a0(scope, path, AppColors.primary(), new p1.h_2(2.0F, 0.0F, 1, 0, null, 26), 52);
        }
        p1.d_2.D(scope, AppColors.accent(), 5.0F, center, null, 120);
        long below = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy + ringPx + 2.0F) & 0xffffffffL;
        AnchorCards.drawLabel(scope, this.textMeasurer, Localizer.getString("core.fmt.m_2", (int) Math.round(this.radius)), below,
                g6.n0_2.d(11), ringColor, false, 0.5F, 0.0F, null);
        return y7.m_2.a;
    }
}
