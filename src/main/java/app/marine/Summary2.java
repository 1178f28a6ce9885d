/*
 * Immutable summary holding a models count, an agree flag, optional times firstDisagreeAt and
 * worstAt, the worst minimum and maximum, a low and a high value, and a text. It compares and
 * hashes over all nine fields.
 */
package app.marine;

import app.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Summary2 {

    public final int models;

    public final boolean agree;

    /**
     * Boxed Long, nullable like worstAt; equals uses areEqual so two nulls match, and hashCode
     * adds 0 for null.
     */
    public final Long firstDisagreeAt;

    public final Long worstAt;

    public final double worstMinKn;

    public final double worstMaxKn;

    public final double lowKn;

    public final double highKn;

    public final String text;

    public Summary2(int models, boolean agree, Long firstDisagreeAt, Long worstAt, double worstMinKn, double worstMaxKn, double lowKn, double highKn, String text) {
        this.models = models;
        this.agree = agree;
        this.firstDisagreeAt = firstDisagreeAt;
        this.worstAt = worstAt;
        this.worstMinKn = worstMinKn;
        this.worstMaxKn = worstMaxKn;
        this.lowKn = lowKn;
        this.highKn = highKn;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Summary2)) {
            return false;
        }
        Summary2 summary2 = (Summary2) obj;
        // Stops at the first differing field; the four doubles use Double.compare, so NaN matches
        // NaN and 0.0 differs from -0.0.
        if (this.models != summary2.models || this.agree != summary2.agree || !Intrinsics.areEqual(this.firstDisagreeAt, summary2.firstDisagreeAt) || !Intrinsics.areEqual(this.worstAt, summary2.worstAt) || Double.compare(this.worstMinKn, summary2.worstMinKn) != 0 || Double.compare(this.worstMaxKn, summary2.worstMaxKn) != 0 || Double.compare(this.lowKn, summary2.lowKn) != 0 || Double.compare(this.highKn, summary2.highKn) != 0 || !Intrinsics.areEqual(this.text, summary2.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from models times 31, then folds in agree, the two nullable times and the four
        // doubles in declaration order, passing 31 at each step; the hash of text is added last
        // without a factor.
        int hash = HashHelper.hashBoolean(Integer.hashCode(this.models) * 31, this.agree, 31);
        Long firstDisagreeAt = this.firstDisagreeAt;
        int hashCode = (hash + (firstDisagreeAt == null ? 0 : firstDisagreeAt.hashCode())) * 31;
        Long worstAt = this.worstAt;
        // text must be non-null here, since its hashCode is called directly.
        return this.text.hashCode() + androidx.fragment.app.y_2.b(this.highKn, androidx.fragment.app.y_2.b(this.lowKn, androidx.fragment.app.y_2.b(this.worstMaxKn, androidx.fragment.app.y_2.b(this.worstMinKn, (hashCode + (worstAt != null ? worstAt.hashCode() : 0)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int models = this.models;
        boolean agree = this.agree;
        Long firstDisagreeAt = this.firstDisagreeAt;
        Long worstAt = this.worstAt;
        double worstMinKn = this.worstMinKn;
        double worstMaxKn = this.worstMaxKn;
        double lowKn = this.lowKn;
        double highKn = this.highKn;
        String text = this.text;
        // Prints under the label Summary rather than the class name.
        StringBuilder sb = new StringBuilder("Summary(models=");
        sb.append(models);
        sb.append(", agree=");
        sb.append(agree);
        sb.append(", firstDisagreeAt=");
        sb.append(firstDisagreeAt);
        sb.append(", worstAt=");
        sb.append(worstAt);
        sb.append(", worstMinKn=");
        sb.append(worstMinKn);
        HashHelper.appendDouble(sb, ", worstMaxKn=", worstMaxKn, ", lowKn=");
        sb.append(lowKn);
        HashHelper.appendDouble(sb, ", highKn=", highKn, ", text=");
        return HashHelper.appendAndBuild(sb, text, ")");
    }
}
