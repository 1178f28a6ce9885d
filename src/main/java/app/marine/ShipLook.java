/*
 * Immutable look of a ship marker: style, fix freshness, moored and danger flags and an optional
 * heading. Equality covers all five fields.
 */
package app.marine;

public final class ShipLook {
    public final ShipStyle cls;
    public final FixFreshness fresh;
    public final boolean moored;
    public final boolean danger;
    public final Double headingDeg;

    public ShipLook(ShipStyle shipStyle, FixFreshness fixFreshness, boolean z, boolean z2, Double d) {
        this.cls = shipStyle;
        this.fresh = fixFreshness;
        this.moored = z;
        this.danger = z2;
        this.headingDeg = d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShipLook)) {
            return false;
        }
        ShipLook shipLook = (ShipLook) other;
        // Style and freshness compare by identity, which is correct for enum constants; the
        // heading comparison is null-safe.
        return this.cls == shipLook.cls && this.fresh == shipLook.fresh && this.moored == shipLook.moored && this.danger == shipLook.danger && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.headingDeg, shipLook.headingDeg);
    }

    @Override
    public final int hashCode() {
        // Freshness plus style times 31, then moored and danger folded with factor 31; a null
        // heading adds 0.
        int combineBoolean = o4.a_2.e(o4.a_2.e((this.fresh.hashCode() + (this.cls.hashCode() * 31)) * 31, this.moored, 31), this.danger, 31);
        Double d = this.headingDeg;
        return combineBoolean + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShipLook(cls=");
        sb.append(this.cls);
        sb.append(", fresh=");
        sb.append(this.fresh);
        sb.append(", moored=");
        // o4.a_2.B appends the moored value, the danger label and value, and the heading label in
        // one call.
        o4.a_2.B(sb, this.moored, ", danger=", this.danger, ", headingDeg=");
        sb.append(this.headingDeg);
        sb.append(")");
        return sb.toString();
    }
}
