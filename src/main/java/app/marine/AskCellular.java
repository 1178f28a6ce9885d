/*
 * Value type that carries a single Region2 as an AnchorUtil subtype; equality and hash depend only
 * on region.
 */
package app.marine;

public final class AskCellular extends AnchorUtil {
    public final Region2 region;

    public AskCellular(Region2 region) {
        this.region = region;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AskCellular) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.region, ((AskCellular) object).region)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Dereferences region directly, so a null region makes hashCode throw even though equals
        // tolerates it.
        return this.region.hashCode();
    }

    public final String toString() {
        return "AskCellular(region=" + this.region + ")";
    }
}
