/*
 * Immutable snapshot of a tide window: the current height hNow, a high hMax at tMax with the flag
 * maxIsExtreme, a low hMin at tMin, a range and an end. Only storage, comparison, hashing and text
 * are here; nothing derives range from hMax and hMin or checks that tMax and tMin fall before end,
 * so callers must keep those consistent. equals, hashCode and toString all walk the eight fields
 * in declaration order.
 */
package app.marine;

public final class TideWindow {
    public final double hNow;
    public final double hMax;
    public final double tMax;
    public final boolean maxIsExtreme;
    public final double hMin;
    public final double tMin;
    public final double range;
    public final double end;

    public TideWindow(double hNow, double hMax, double tMax, boolean maxIsExtreme, double hMin, double tMin, double range, double end) {
        this.hNow = hNow;
        this.hMax = hMax;
        this.tMax = tMax;
        this.maxIsExtreme = maxIsExtreme;
        this.hMin = hMin;
        this.tMin = tMin;
        this.range = range;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TideWindow)) {
            return false;
        }
        TideWindow tideWindow = (TideWindow) obj;
        // Doubles use Double.compare, so NaN fields compare equal and 0.0 differs from -0.0;
        // maxIsExtreme is compared directly.
        if (Double.compare(this.hNow, tideWindow.hNow) != 0) {
            return false;
        }
        if (Double.compare(this.hMax, tideWindow.hMax) != 0) {
            return false;
        }
        if (Double.compare(this.tMax, tideWindow.tMax) != 0) {
            return false;
        }
        if (this.maxIsExtreme != tideWindow.maxIsExtreme) {
            return false;
        }
        if (Double.compare(this.hMin, tideWindow.hMin) != 0) {
            return false;
        }
        if (Double.compare(this.tMin, tideWindow.tMin) != 0) {
            return false;
        }
        if (Double.compare(this.range, tideWindow.range) != 0) {
            return false;
        }
        if (Double.compare(this.end, tideWindow.end) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from hNow times 31; hMax, tMax, hMin, tMin and range go through y_2.b and
        // maxIsExtreme through o4.a_2.e, each with 31, and end is added last.
        return Double.hashCode(this.end) + androidx.fragment.app.y_2.b(this.range, androidx.fragment.app.y_2.b(this.tMin, androidx.fragment.app.y_2.b(this.hMin, o4.a_2.e(androidx.fragment.app.y_2.b(this.tMax, androidx.fragment.app.y_2.b(this.hMax, Double.hashCode(this.hNow) * 31, 31), 31), this.maxIsExtreme, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        double hNow = this.hNow;
        double hMax = this.hMax;
        double tMax = this.tMax;
        boolean maxIsExtreme = this.maxIsExtreme;
        double hMin = this.hMin;
        double tMin = this.tMin;
        double range = this.range;
        double end = this.end;
        // The text is labelled Window(, not TideWindow(; the tMax and tMin labels are appended
        // through o4.a_2.x.
        StringBuilder p = o4.a_2.p(hNow, "Window(hNow=", ", hMax=");
        p.append(hMax);
        o4.a_2.x(p, ", tMax=", tMax, ", maxIsExtreme=");
        p.append(maxIsExtreme);
        p.append(", hMin=");
        p.append(hMin);
        o4.a_2.x(p, ", tMin=", tMin, ", range=");
        p.append(range);
        p.append(", end=");
        p.append(end);
        p.append(")");
        return p.toString();
    }
}
