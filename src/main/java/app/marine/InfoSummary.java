/*
 * Groups the parts of one summary into a value with field-by-field equality: a kind, a list of
 * extremes, a series, the double nowH, and the optional rangeM and latM. rangeM and latM may be
 * null: equals compares them through areEqual, and hashCode counts a null as 0. Two summaries that
 * both lack the same values can therefore still match.
 */
package app.marine;

import java.util.ArrayList;

public final class InfoSummary {

    public final app.marine.MarineUtils kind;
    public final java.util.List extremes;
    public final ArrayList series;
    public final double nowH;
    public final java.lang.Double rangeM;
    public final java.lang.Double latM;

    public InfoSummary(app.marine.MarineUtils kind, java.util.List extremes, ArrayList series,
                       double nowH, java.lang.Double rangeM, java.lang.Double latM) {
        this.kind = kind;
        this.extremes = extremes;
        this.series = series;
        this.nowH = nowH;
        this.rangeM = rangeM;
        this.latM = latM;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.marine.InfoSummary)) {
            return false;
        }
        app.marine.InfoSummary other = (app.marine.InfoSummary) object;
        // nowH is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with hashing the double.
        return kind.equals(other.kind) &&
                extremes.equals(other.extremes) &&
                series.equals(other.series) &&
                java.lang.Double.compare(nowH, other.nowH) == 0 &&
                kotlin.jvm.internal.Intrinsics.areEqual((Object) rangeM, other.rangeM) &&
                kotlin.jvm.internal.Intrinsics.areEqual((Object) latM, other.latM);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order equals checks them, multiplying by 31 between
        // steps; latM is added last without a further multiply.
        int hash = kind.hashCode() * 31;
        hash = util.HashHelper.hashList(this.extremes, hash, 31);
        hash = (series.hashCode() + hash) * 31;
        hash = androidx.fragment.app.y_2.b(nowH, hash, 31);
        java.lang.Double rangeMValue = this.rangeM;
        hash = (hash + (rangeMValue == null ? 0 : rangeMValue.hashCode())) * 31;
        java.lang.Double latMValue = this.latM;
        return hash + (latMValue != null ? latMValue.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        // Prints under the label Info rather than the class name.
        java.lang.StringBuilder builder = new java.lang.StringBuilder("Info(kind=");
        builder.append(kind);
        builder.append(", extremes=");
        builder.append(extremes);
        builder.append(", series=");
        builder.append(series);
        builder.append(", nowH=");
        builder.append(nowH);
        util.HashHelper.appendDoubles(builder, ", rangeM=", rangeM, ", latM=", latM);
        builder.append(")");
        return builder.toString();
    }
}
