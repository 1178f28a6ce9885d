/*
 * Immutable pair of a time and a height, with value equality and hashing over both doubles.
 */
package app.marine;

public final class Sample {
    public final double time;
    public final double height;

    public Sample(double d, double d2) {
        this.time = d;
        this.height = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) obj;
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.time, sample.time) != 0) {
            return false;
        }
        return Double.compare(this.height, sample.height) == 0;
    }

    public final int hashCode() {
        // The hash is 31 times the time hash plus the height hash, so swapping the two values
        // usually changes it.
        return Double.hashCode(this.height) + (Double.hashCode(this.time) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = o4.a_2.p(this.time, "PointS(t=", ", h=");
        stringBuilder.append(this.height);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
