/*
 * Wraps the single LoadError of a failed order, with value equality based on that reason alone.
 */
package app.marine;

/** The order failed for the given reason. */
public final class LoadFailed implements LoadResult {
    public final LoadError error;

    public LoadFailed(LoadError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        // Enum constants are singletons, so == compares reasons exactly.
        return other instanceof LoadFailed && ((LoadFailed) other).error == error;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "LoadFailed(error=" + error + ")";
    }
}
