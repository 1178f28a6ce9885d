/*
 * Holds the server's wait estimate for a pack still being built, compared by value over both
 * fields.
 */
package app.marine;

/** The pack is being built: ready in about etaS seconds; ask again after retryS seconds. */
public final class LoadPending implements LoadResult {
    public final long etaS;
    public final double retryS;

    public LoadPending(long etaS, double retryS) {
        this.etaS = etaS;
        this.retryS = retryS;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadPending)) {
            return false;
        }
        LoadPending that = (LoadPending) other;
        // Double.compare, unlike ==, equates NaN with NaN and separates 0.0 from -0.0, matching
        // Double.hashCode below.
        return etaS == that.etaS && Double.compare(retryS, that.retryS) == 0;
    }

    @Override
    public int hashCode() {
        // Example: etaS 2 and retryS 0 hash to 62.
        return Long.hashCode(etaS) * 31 + Double.hashCode(retryS);
    }

    @Override
    public String toString() {
        return "LoadPending(etaS=" + etaS + ", retryS=" + retryS + ")";
    }
}
