/*
 * Immutable comparison of actual against forecast wind speed, holding the difference in knots, an
 * optional direction difference in degrees, a verdict and a display text.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Result {
    public final double actualKn;
    public final double forecastKn;
    public final double diffKn;
    public final Double dirDiffDeg;
    public final ForecastComparison verdict;
    public final String text;

    /**
     * Only text is null-checked; a null verdict is accepted here, but hashCode dereferences it and
     * then throws.
     */
    public Result(double actualKn, double forecastKn, double diffKn, Double dirDiffDeg, ForecastComparison verdict, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.actualKn = actualKn;
        this.forecastKn = forecastKn;
        this.diffKn = diffKn;
        this.dirDiffDeg = dirDiffDeg;
        this.verdict = verdict;
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Result)) return false;
        Result other = (Result) object;
        // The three speeds use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // nullable direction and the text use the null-safe areEqual, and verdict is compared by
        // identity.
        if (Double.compare(this.actualKn, other.actualKn) != 0) return false;
        if (Double.compare(this.forecastKn, other.forecastKn) != 0) return false;
        if (Double.compare(this.diffKn, other.diffKn) != 0) return false;
        if (!Intrinsics.areEqual((Object) this.dirDiffDeg, other.dirDiffDeg)) return false;
        if (this.verdict != other.verdict) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash of actualKn, times 31, starts the chain; forecastKn and diffKn go through the
        // helper, and dirDiffDeg adds 0 when null. verdict and text are each added after a
        // multiply by 31, with text last.
        int result = Double.hashCode(this.actualKn) * 31;
        int result2 = androidx.fragment.app.y_2.b(this.forecastKn, result, 31);
        int result3 = androidx.fragment.app.y_2.b(this.diffKn, result2, 31);
        Double dirDiffDeg_ = this.dirDiffDeg;
        int result4 = dirDiffDeg_ == null ? 0 : dirDiffDeg_.hashCode();
        int result5 = (this.verdict.hashCode() + ((result3 + result4) * 31)) * 31;
        return this.text.hashCode() + result5;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(actualKn=");
        sb.append(this.actualKn);
        sb.append(", forecastKn=");
        sb.append(this.forecastKn);
        sb.append(", diffKn=");
        sb.append(this.diffKn);
        sb.append(", dirDiffDeg=");
        sb.append(this.dirDiffDeg);
        sb.append(", verdict=");
        sb.append(this.verdict);
        sb.append(", text=");
        // The text and the closing parenthesis are passed with the builder to the helper, whose
        // return value is the result.
        return o4.a_2.o(sb, this.text, ")");
    }
}
