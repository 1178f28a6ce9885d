/*
 * Immutable value holding a timestamp, an x and y position, a distance and an optional source
 * label, with value equality across all five fields and a compact toString.
 */
package app.marine;

public final class SettlePoint {
    public final double time;
    public final double posX;
    public final double posY;
    public final double distance;
    public final String source;

    public SettlePoint(double time, double posX, double posY, double distance, String source) {
        this.time = time;
        this.posX = posX;
        this.posY = posY;
        this.distance = distance;
        this.source = source;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettlePoint)) return false;
        SettlePoint that = (SettlePoint) o;
        // Doubles compare with Double.compare, so NaN matches NaN and 0.0 differs from -0.0, while
        // source is compared null-safely.
        return Double.compare(time, that.time) == 0
                && Double.compare(posX, that.posX) == 0
                && Double.compare(posY, that.posY) == 0
                && Double.compare(distance, that.distance) == 0
                && kotlin.jvm.internal.Intrinsics.areEqual(source, that.source);
    }

    @Override public final int hashCode() {
        int r = Double.hashCode(time) * 31;
        r = androidx.fragment.app.y_2.b(posX, r, 31);
        r = androidx.fragment.app.y_2.b(posY, r, 31);
        r = androidx.fragment.app.y_2.b(distance, r, 31);
        // A null source counts as 0 in the hash instead of throwing.
        return r + (source == null ? 0 : source.hashCode());
    }

    @Override public final String toString() {
        // The labels are abbreviated: x, y and d stand for posX, posY and distance.
        return "SettlePt(t=" + time
                + ", x=" + posX
                + ", y=" + posY
                + ", d=" + distance
                + ", src=" + source + ")";
    }
}
