/*
 * Immutable value whose equals and hashCode use all three fields; toString labels the value
 * Problem.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A problem tied to an endpoint and input format, optionally with the id of its source.
 */
public final class Problem2 {
    public final InputFormat format;
    public final String endpoint;
    public final String sourceId;

    public Problem2(InputFormat format, String endpoint, String sourceId) {
        // format and endpoint are checked for null before any field is set, so a null for either
        // makes construction throw. sourceId is not checked and may be null.
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        this.format = format;
        this.endpoint = endpoint;
        this.sourceId = sourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Problem2)) {
            return false;
        }
        Problem2 other = (Problem2) obj;
        if (this.format != other.format) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, other.endpoint)) {
            return false;
        }
        // areEqual treats two null sourceIds as equal, and a null against a string as different.
        if (!Intrinsics.areEqual(this.sourceId, other.sourceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = androidx.fragment.app.y_2.c(this.format.hashCode() * 31, 31, this.endpoint);
        // A null sourceId adds 0, matching the null case in equals.
        return hash + (this.sourceId == null ? 0 : this.sourceId.hashCode());
    }

    @Override
    public final String toString() {
        return o4.a_2.o(new StringBuilder("Problem(format=").append(this.format).append(", endpoint=").append(this.endpoint).append(", sourceId="), this.sourceId, ")");
    }
}
