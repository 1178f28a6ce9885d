/*
 * A Tag that wraps a LoadStatus cause and is equal to another ErrorResult holding the same cause.
 */
package app.marine;

public final class ErrorResult implements Tag {
    public final LoadStatus cause;

    public ErrorResult(LoadStatus loadStatus) {
        this.cause = loadStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // cause is compared with ==, so results are equal only when they hold the very same
        // LoadStatus instance.
        return (obj instanceof ErrorResult) && this.cause == ((ErrorResult) obj).cause;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Error(err=" + this.cause + ")";
    }
}
