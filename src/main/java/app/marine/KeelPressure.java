/*
 * Immutable pair of optional readings, keelUk and keelPr, where null means absent; equality and
 * hashing treat two nulls as equal.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class KeelPressure {
    /**
     * Shared instance with both readings absent.
     */
    public static final KeelPressure EMPTY = new KeelPressure(null, null);
    public final Double keelPr;
    public final Double keelUk;

    /**
     * Takes keelUk first and keelPr second, the reverse of the field declaration order, so
     * argument order matters at call sites.
     */
    public KeelPressure(Double keelUk, Double keelPr) {
        this.keelUk = keelUk;
        this.keelPr = keelPr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof KeelPressure && Intrinsics.areEqual((Object) this.keelUk, ((KeelPressure) obj).keelUk) && Intrinsics.areEqual((Object) this.keelPr, ((KeelPressure) obj).keelPr);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = this.keelUk;
        // A null reading contributes 0 to the hash.
        int hashCode = (d != null ? d.hashCode() : 0) * 31;
        Double d2 = this.keelPr;
        return hashCode + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KeelPressure(uk=" + this.keelUk + ", pr=" + this.keelPr + ")";
    }
}
