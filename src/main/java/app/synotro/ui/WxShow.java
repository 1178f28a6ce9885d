/*
 * Bundles the weather-layer settings into an immutable value object whose equals, hashCode and
 * toString cover all six fields, so equal settings can be detected by value.
 */
package app.synotro.ui;

import app.marine.MarkerKind;
import app.marine.Region2;

/** The weather-layer settings the UI hands the map. */
public final class WxShow {
    public final MarkerKind kind;
    public final double ratio;
    public final boolean colored;
    public final boolean flowing;
    public final boolean arrows;
    public final Region2 pack;
    public WxShow(MarkerKind kind, double ratio, boolean colored, boolean flowing,
                  boolean arrows, Region2 pack) {
        this.kind = kind;
        this.ratio = ratio;
        this.colored = colored;
        this.flowing = flowing;
        this.arrows = arrows;
        this.pack = pack;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WxShow)) return false;
        WxShow o = (WxShow) other;
        // ratio goes through Double.compare, so NaN matches NaN but 0.0 and -0.0 differ, in step
        // with Double.hashCode. pack goes through Objects.equals, so two null packs are equal.
        return kind == o.kind
            && Double.compare(ratio, o.ratio) == 0
            && colored == o.colored
            && flowing == o.flowing
            && arrows == o.arrows
            && java.util.Objects.equals(pack, o.pack);
    }
    @Override public int hashCode() {
        // Both kind and pack are checked for null here, and each adds 0 when absent.
        int r = kind == null ? 0 : kind.hashCode();
        r = 31 * r + Double.hashCode(ratio);
        r = 31 * r + Boolean.hashCode(colored);
        r = 31 * r + Boolean.hashCode(flowing);
        r = 31 * r + Boolean.hashCode(arrows);
        r = 31 * r + (pack == null ? 0 : pack.hashCode());
        return r;
    }
    @Override public String toString() {
        // ratio prints under the short name t.
        return "WxShow(kind=" + kind + ", t=" + ratio + ", color=" + colored
            + ", flow=" + flowing + ", arrows=" + arrows + ", pack=" + pack + ")";
    }
}
