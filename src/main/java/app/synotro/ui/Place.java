/*
 * Value type for a named place of some kind at a LatLon, usable as a MapEvent; two places are
 * equal when name, kind and position all match.
 */
package app.synotro.ui;

import androidx.fragment.app.y_2;

import kotlin.jvm.internal.Intrinsics;
import app.marine.LatLon;

public final class Place implements MapEvent {
    public final String kind;
    public final String name;
    public final LatLon position;

    public Place(String name, String kind, LatLon position) {
        this.name = name;
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check answers the self case at once; after that, all three fields are
        // compared with null-tolerant equality.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Place)) {
            return false;
        }
        Place place = (Place) obj;
        if (!Intrinsics.areEqual(this.name, place.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, place.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, place.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same three fields that equals compares, so equal places hash alike.
        // name and position are dereferenced directly here, so they must be non-null.
        return this.position.hashCode() + y_2.c(this.name.hashCode() * 31, 31, this.kind);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String kind = this.kind;
        LatLon latLon = this.position;
        StringBuilder builder = y_2.q("Place(name=", name, ", kind=", kind, ", pos=");
        builder.append(latLon);
        builder.append(")");
        return builder.toString();
    }
}
