/*
 * Immutable value holding surfaceM, an optional addedDraftM, needsDraft and rawM, where the
 * constructor's flag bits choose defaults before any field is set. equals and hashCode cover all
 * four fields: Double.compare for the primitive doubles, so NaN equals NaN and 0.0 differs from
 * -0.0, and Objects.equals for the boxed draft.
 */
package app.marine;

import java.util.Objects;

public final class Echo {
    public final double surfaceM;

    public final Double addedDraftM;

    public final boolean needsDraft;

    public final double rawM;

    // bits of flags select defaults: 2 = no added draft, 4 = needsDraft false,
    // 8 = rawM taken from surfaceM
    public Echo(double surfaceM, double rawM, int flags,
                Double addedDraftM) {
        // The bits are tested independently, so flags 14 (2|4|8) applies all three defaults; e.g.
        // flags 2 makes addedDraftM null even when a value was passed.
        Double addedDraftM1 = (flags & 2) != 0 ? null : addedDraftM;
        // needsDraft has no parameter of its own: it is true unless bit 4 is set.
        boolean needsDraft1 = (flags & 4) == 0;
        // With bit 8 set, the rawM argument is ignored and rawM copies surfaceM.
        double rawM1 = (flags & 8) != 0 ? surfaceM : rawM;
        this.surfaceM = surfaceM;
        this.addedDraftM = addedDraftM1;
        this.needsDraft = needsDraft1;
        this.rawM = rawM1;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if (!(other instanceof Echo))
            return false;
        var s = (Echo) other;
        if ((Double.compare(surfaceM, s.surfaceM) != 0))
            return false;
        if (!Objects.equals(addedDraftM, s.addedDraftM))
            return false;
        if ((this.needsDraft != s.needsDraft))
            return false;
        if ((Double.compare(rawM, s.rawM) != 0))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the order equals checks them. Double.hashCode treats NaN and
        // signed zero the same way Double.compare does, so instances that are equal also hash
        // alike.
        int result = Double.hashCode(surfaceM);
        result = (31 * result + (this.addedDraftM != null ? this.addedDraftM.hashCode() : 0));
        result = (result * 31 + Boolean.hashCode(this.needsDraft));
        result = (result * 31 + (Double.hashCode(this.rawM)));
        return result;
    }

    @Override
    public String toString() {
        return "Echo(surfaceM=" + surfaceM + ", addedDraftM=" + this.addedDraftM + ", " +
                 "needsDraft=" + needsDraft + ", rawM=" + rawM + ")";
    }
}
