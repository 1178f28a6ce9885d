/*
 * Value type for a map cluster: a centre position, a point count, a bounding box and an optional
 * single point. equals compares all four fields and hashCode mixes the same four, so equal
 * clusters hash alike.
 */
package app.marine;

import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/** [count] points gathered around [pos] within [box]; [single] is the lone point, if any. */
public final class MapCluster {
    public final LatLon pos;
    public final int count;
    public final GeoBox box;
    public final PlaceItem single;

    public MapCluster(LatLon pos, int count, GeoBox box, PlaceItem single) {
        this.pos = pos;
        this.count = count;
        this.box = box;
        this.single = single;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapCluster)) return false;
        MapCluster that = (MapCluster) o;
        if (!Intrinsics.areEqual(pos, that.pos)) return false;
        if (count != that.count) return false;
        if (!Intrinsics.areEqual(box, that.box)) return false;
        if (!Intrinsics.areEqual(single, that.single)) return false;
        return true;
    }

    @Override public int hashCode() {
        int h = HashHelper.combineHash(count, pos.hashCode() * 31, 31);
        // A null single adds 0, so clusters without a lone point still hash without failing.
        return (box.hashCode() + h) * 31 + (single == null ? 0 : single.hashCode());
    }

    @Override public String toString() {
        return "Cluster(pos=" + pos + ", count=" + count + ", box=" + box + ", single=" + single + ")";
    }
}
