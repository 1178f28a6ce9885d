/*
 * Pairs an input format with an endpoint. Both are required, and equality and hashing use exactly
 * those two fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Problem {
    public final InputFormat format;
    public final Endpoint entryPoint;
    public Problem(final InputFormat format, final Endpoint entryPoint) {
        // Rejects null arguments up front, so hashCode can dereference both fields. The endpoint
        // is reported under the name ep.
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(entryPoint, "ep");
        this.format = format;
        this.entryPoint = entryPoint;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Problem)) {
            return false;
        }
        final Problem problem = (Problem) obj;
        // The format is compared by reference and the endpoint by equals.
        return this.format == problem.format && Intrinsics.areEqual(this.entryPoint, problem.entryPoint);
    }
    @Override
    public final int hashCode() {
        return this.entryPoint.hashCode() + this.format.hashCode() * 31;
    }
    @Override
    public final String toString() {
        return "Problem(format=" + this.format + ", ep=" + this.entryPoint + ")";
    }
}
