/*
 * Marker that wraps a single string and compares, hashes and prints by that string alone.
 */
package app.marine;

public final class Request implements Marker {
    public final String what;

    public Request(String what) {
        this.what = what;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Request)) {
            return false;
        }
        // The comparison is null-safe, but hashCode below dereferences what, so a null value would
        // throw there.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.what, ((Request) other).what);
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hash, consistent with equals.
        return this.what.hashCode();
    }

    @Override
    public final String toString() {
        return "Request(what=" + this.what + ")";
    }
}
