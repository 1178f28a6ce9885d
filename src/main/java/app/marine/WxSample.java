/*
 * Immutable bundle of seven double readings with value equality, hashing and text over all of them
 * in declaration order.
 */
package app.marine;

import app.common.HashHelper;

public final class WxSample {

    public final double tws;

    public final double twdFrom;

    public final double gust;

    public final double waveM;

    public final double waveFrom;

    public final double curKn;

    public final double curTo;

    /**
     * Arguments are in the same order as the fields, so each value goes to the field of the same
     * name.
     */
    public WxSample(double tws, double twdFrom, double gust, double waveM, double waveFrom, double curKn, double curTo) {
        this.tws = tws;
        this.twdFrom = twdFrom;
        this.gust = gust;
        this.waveM = waveM;
        this.waveFrom = waveFrom;
        this.curKn = curKn;
        this.curTo = curTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WxSample)) {
            return false;
        }
        // Each field uses Double.compare, so two samples whose gust is NaN are equal, while a tws
        // of 0.0 against -0.0 makes them unequal. This matches Double.hashCode, which also
        // separates 0.0 from -0.0.
        WxSample wxSample = (WxSample) obj;
        if (Double.compare(this.tws, wxSample.tws) != 0) {
            return false;
        }
        if (Double.compare(this.twdFrom, wxSample.twdFrom) != 0) {
            return false;
        }
        if (Double.compare(this.gust, wxSample.gust) != 0) {
            return false;
        }
        if (Double.compare(this.waveM, wxSample.waveM) != 0) {
            return false;
        }
        if (Double.compare(this.waveFrom, wxSample.waveFrom) != 0) {
            return false;
        }
        if (Double.compare(this.curKn, wxSample.curKn) != 0) {
            return false;
        }
        return Double.compare(this.curTo, wxSample.curTo) == 0;
    }

    @Override
    public final int hashCode() {
        // Begins with tws times 31, folds in the next five fields with 31 at each step, and adds
        // the hash of curTo last.
        return Double.hashCode(this.curTo) + androidx.fragment.app.y_2.b(this.curKn, androidx.fragment.app.y_2.b(this.waveFrom, androidx.fragment.app.y_2.b(this.waveM, androidx.fragment.app.y_2.b(this.gust, androidx.fragment.app.y_2.b(this.twdFrom, Double.hashCode(this.tws) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        double tws = this.tws;
        double twdFrom = this.twdFrom;
        double gust = this.gust;
        double waveM = this.waveM;
        double waveFrom = this.waveFrom;
        double curKn = this.curKn;
        double curTo = this.curTo;
        StringBuilder sb = HashHelper.builderOf(tws, "WxSample(tws=", ", twdFrom=");
        sb.append(twdFrom);
        HashHelper.appendDouble(sb, ", gust=", gust, ", waveM=");
        sb.append(waveM);
        HashHelper.appendDouble(sb, ", waveFrom=", waveFrom, ", curKn=");
        sb.append(curKn);
        sb.append(", curTo=");
        sb.append(curTo);
        sb.append(")");
        return sb.toString();
    }
}
