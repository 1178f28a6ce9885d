/*
 * Immutable map event carrying a layer name, a property map and a position. Two instances are
 * equal only when all three fields are equal, and the hash code mixes the same three fields.
 */
package app.synotro.ui;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MapObject implements MapEvent {
    public final String layer;
    public final HashMap props;
    public final app.marine.LatLon pos;

    public MapObject(String layer, HashMap hashMap, app.marine.LatLon latLon) {
        Intrinsics.checkNotNullParameter(layer, "layer");
        this.layer = layer;
        this.props = hashMap;
        this.pos = latLon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapObject)) {
            return false;
        }
        MapObject mapObject = (MapObject) obj;
        if (!Intrinsics.areEqual(this.layer, mapObject.layer) || !this.props.equals(mapObject.props) || !this.pos.equals(mapObject.pos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (layer*31 + props)*31 + pos, with int overflow wrapping around. Both this
        // method and equals call methods on props and pos directly, so both must be non-null.
        return this.pos.hashCode() + ((this.props.hashCode() + (this.layer.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Object(layer=" + this.layer + ", props=" + this.props + ", pos=" + this.pos + ')';
    }
}
