package app.marine;

import java.util.Objects;

/**
 * A place on the map or in the place search: a harbour, a chart place, a beach or a user point
 * (pointId set). named is false for places whose name is only a generic one.
 */
public final class PlaceItem {
    public final String name;
    public final PlaceKind kind;
    public final LatLon position;
    public final String vhf;
    public final String phone;
    public final Integer pointId;
    public final boolean named;
    /** The name as the search compares it: accents dropped, lower case, words split by single spaces. */
    public final String normalizedName;

    /**
     * Each set bit of defaults ignores its argument: 0x08 vhf and 0x10 phone become null, 0x20
     * pointId null, 0x40 named true.
     */
    public PlaceItem(String name, PlaceKind kind, LatLon position, String vhf, String phone, Integer pointId, boolean named, int defaults) {
        this.name = name;
        this.kind = kind;
        this.position = position;
        this.vhf = (defaults & 0x08) != 0 ? null : vhf;
        this.phone = (defaults & 0x10) != 0 ? null : phone;
        this.pointId = (defaults & 0x20) != 0 ? null : pointId;
        this.named = (defaults & 0x40) != 0 || named;
        this.normalizedName = PlaceFilter2.normalizeSearchText(name);
    }

    /** The name, or for a nameless place its kind's localized name, capitalised. */
    public final String displayName() {
        if (!name.isEmpty()) {
            return name;
        }
        String label = Localizer.getString(kind.labelKey);
        return label.isEmpty() ? label : label.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + label.substring(1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceItem)) {
            return false;
        }
        PlaceItem that = (PlaceItem) other;
        return name.equals(that.name) && kind == that.kind && position.equals(that.position) && Objects.equals(vhf, that.vhf)
                && Objects.equals(phone, that.phone) && Objects.equals(pointId, that.pointId) && named == that.named;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, kind, position, vhf, phone, pointId, named);
    }

    @Override
    public String toString() {
        return "PlaceItem(name=" + name + ", kind=" + kind + ", position=" + position + ", vhf=" + vhf + ", phone=" + phone
                + ", pointId=" + pointId + ", named=" + named + ")";
    }
}
