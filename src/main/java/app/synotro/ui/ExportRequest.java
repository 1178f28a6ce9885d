/*
 * Immutable value naming one export request: what to export, a variant, an optional night log file
 * name and whether imported items are included. The constructor fills defaults from a bit mask.
 * equals and hashCode compare all four fields by value, and the getters expose them under the
 * export's names.
 */
package app.synotro.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ExportRequest {
    public final String night;
    public final boolean withImported;
    public final String what;
    public final String variant;

    /**
     * Bits of n pick defaults: 0x2 sets variant to "", 0x4 sets night to null, and 0x8 sets
     * withImported to false; what is always taken as given. For example, n = 0x6 keeps b but
     * replaces variant and night.
     */
    public ExportRequest(final String what, String variant, String s, boolean b, final int n) {
        if ((n & 0x2) != 0x0) {
            variant = "";
        }
        // Runs after the default step, so a null variant is accepted only when bit 0x2 replaces
        // it.
        Intrinsics.checkNotNullParameter(variant, "variant");
        if ((n & 0x4) != 0x0) {
            s = null;
        }
        if ((n & 0x8) != 0x0) {
            b = false;
        }
        this.what = what;
        this.variant = variant;
        this.night = s;
        this.withImported = b;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(o instanceof ExportRequest)) {
            return false;
        }
        final ExportRequest option = (ExportRequest) o;
        if (!Intrinsics.areEqual(this.what, option.what)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, option.variant)) {
            return false;
        }
        // night may be null; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.night, option.night)) {
            return false;
        }
        return this.withImported == option.withImported;
    }

    @Override
    public final int hashCode() {
        final int n = androidx.fragment.app.y_2.c(this.what.hashCode() * 31, 31, this.variant);
        final String s = this.night;
        int n2;
        // A null night adds 0 to the hash, so a null here never throws.
        if (s == null) {
            n2 = 0;
        }
        else {
            n2 = s.hashCode();
        }
        // The hash takes the fields in the same order as equals: what, variant, night, then
        // withImported.
        return (n + n2) * 31 + Boolean.hashCode(this.withImported);
    }

    @Override
    public final String toString() {
        // Starts from the builder that y_2.q returns, then appends night, withImported and a
        // closing parenthesis.
        return androidx.fragment.app.y_2.q("ExportReq(what=", this.what, ", variant=", this.variant, ", night=").append(this.night)
                .append(", withImported=").append(this.withImported).append(")").toString();
    }

    // The export's names for the fields above.

    public final String getKind() {
        return what;
    }

    public final String getFormat() {
        return variant;
    }

    /** The night log's file name, for the night exports. */
    public final String getFileName() {
        return night;
    }

    public final boolean getIncludeSaved() {
        return withImported;
    }
}
