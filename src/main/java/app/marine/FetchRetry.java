/*
 * Immutable CodeLoadState carrying an int eta and a double retryAfter, with equality and hashing
 * over both fields.
 */
package app.marine;

public final class FetchRetry implements CodeLoadState {
    public final int eta;
    public final double retryAfter;

    public FetchRetry(int eta, double retryAfter) {
        this.eta = eta;
        this.retryAfter = retryAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchRetry)) {
            return false;
        }
        FetchRetry other = (FetchRetry) obj;
        if (this.eta != other.eta) {
            return false;
        }
        // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, in step with Double.hashCode
        // below.
        return Double.compare(this.retryAfter, other.retryAfter) == 0;
    }

    @Override
    public final int hashCode() {
        // For eta 2 and retryAfter 1.5, this is 2 * 31 = 62 plus Double.hashCode(1.5) =
        // 1073217536, giving 1073217598.
        int hash = Integer.hashCode(this.eta) * 31;
        return Double.hashCode(this.retryAfter) + hash;
    }

    @Override
    public final String toString() {
        return "Preparing(eta=" + this.eta + ", retryAfter=" + this.retryAfter + ")";
    }
}
