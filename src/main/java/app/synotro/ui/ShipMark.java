/*
 * Immutable value type for one ship marker: an id, a position, an optional cog, an icon, a name, a
 * danger flag, a sort key, a colour and an optional hull list. equals, hashCode and toString all
 * cover the nine fields in declaration order.
 */
package app.synotro.ui;

import java.util.List;

import app.marine.LatLon;
import kotlin.jvm.internal.Intrinsics;

public final class ShipMark {

    public final int id;

    public final LatLon pos;

    public final Double cog;

    public final String icon;

    public final String name;

    public final boolean danger;

    public final int sort;

    public final String colour;

    public final List hull;

    public ShipMark(int id, LatLon pos, Double cog, String icon, String name, boolean danger, int sort, String colour,
            List hull) {
        // pos, icon, name and colour must be non-null; cog and hull may be null, and the methods
        // below allow for that.
        Intrinsics.checkNotNullParameter(pos, "pos");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(colour, "colour");
        this.id = id;
        this.pos = pos;
        this.cog = cog;
        this.icon = icon;
        this.name = name;
        this.danger = danger;
        this.sort = sort;
        this.colour = colour;
        this.hull = hull;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShipMark)) {
            return false;
        }
        ShipMark other2 = (ShipMark) other;
        if (this.id != other2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pos, other2.pos)) {
            return false;
        }
        // cog is compared as a boxed Double through equals, so 0.0 and -0.0 differ while NaN
        // equals NaN.
        if (!Intrinsics.areEqual((Object) this.cog, other2.cog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other2.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (this.danger != other2.danger) {
            return false;
        }
        if (this.sort != other2.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colour, other2.colour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hull, other2.hull)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order as equals: id and pos are multiplied by 31
        // directly, and the later fields go through helpers that take 31 as an argument.
        int idHash = Integer.hashCode(this.id) * 31;
        int posHash = (this.pos.hashCode() + idHash) * 31;
        Double cog = this.cog;
        // A null cog adds 0 before the multiply, so a null cog and a cog whose hash is 0 mix in
        // the same value.
        int dangerHash = o4.a_2.e(androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(
                (posHash + (cog == null ? 0 : cog.hashCode())) * 31, 31, this.icon), 31, this.name), this.danger, 31);
        int colourHash = androidx.fragment.app.y_2.c(o4.a_2.c(this.sort, dangerHash, 31), 31, this.colour);
        List hull = this.hull;
        // A null hull adds 0 to the final sum.
        return colourHash + (hull != null ? hull.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field, nulls included, in declaration order.
        return "ShipMark(id=" + this.id + ", pos=" + this.pos + ", cog=" + this.cog + ", icon=" + this.icon
                + ", name=" + this.name + ", danger=" + this.danger + ", sort=" + this.sort + ", colour="
                + this.colour + ", hull=" + this.hull + ")";
    }
}
