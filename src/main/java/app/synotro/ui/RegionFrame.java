/*
 * Holds one region entry's display values as an immutable value object. Its equality, hash and
 * text form cover all eight fields, so two frames built from the same values compare equal.
 */
package app.synotro.ui;

/** A region entry as the UI renders it. */
public final class RegionFrame {
    public final String regionId;
    public final double width;
    public final double scale;
    public final double edge;
    public final double count;
    public final InstallStatus kind;
    public final boolean selected;
    public final String label;
    public RegionFrame(String regionId, double width, double scale, double edge,
                       double count, InstallStatus kind, boolean selected, String label) {
        this.regionId = regionId;
        this.width = width;
        this.scale = scale;
        this.edge = edge;
        this.count = count;
        this.kind = kind;
        this.selected = selected;
        this.label = label;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionFrame)) return false;
        RegionFrame o = (RegionFrame) other;
        // Doubles are compared with Double.compare rather than ==, so two NaN widths count as
        // equal while 0.0 and -0.0 do not, which matches the Double.hashCode used below.
        return java.util.Objects.equals(regionId, o.regionId)
            && Double.compare(width, o.width) == 0
            && Double.compare(scale, o.scale) == 0
            && Double.compare(edge, o.edge) == 0
            && Double.compare(count, o.count) == 0
            && kind == o.kind
            && selected == o.selected
            && java.util.Objects.equals(label, o.label);
    }
    @Override public int hashCode() {
        // Folds each field into the hash in declaration order with multiplier 31. Of the fields,
        // only label is checked for null, and it adds 0 when absent.
        int r = regionId.hashCode();
        r = 31 * r + Double.hashCode(width);
        r = 31 * r + Double.hashCode(scale);
        r = 31 * r + Double.hashCode(edge);
        r = 31 * r + Double.hashCode(count);
        r = 31 * r + kind.hashCode();
        r = 31 * r + Boolean.hashCode(selected);
        r = 31 * r + (label == null ? 0 : label.hashCode());
        return r;
    }
    @Override public String toString() {
        // The text form uses short names: w, s, e and n stand for width, scale, edge and count.
        return "RegionFrame(id=" + regionId + ", w=" + width + ", s=" + scale
            + ", e=" + edge + ", n=" + count + ", kind=" + kind
            + ", selected=" + selected + ", label=" + label + ")";
    }
}
