package app.marine;

import checks.KotlinIntrinsics;

/**
 * Pairs an input format with an entry point; the constructor checks both for null.
 */
public final class Problem {
    public final InputFormat format;
    public final Endpoint entryPoint;
    public Problem(final InputFormat format, final Endpoint entryPoint) {
        KotlinIntrinsics.checkParameter(format, "format");
        // The null-check label and toString both name entryPoint as ep.
        KotlinIntrinsics.checkParameter(entryPoint, "ep");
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
        return this.format == problem.format && KotlinIntrinsics.areEqual(this.entryPoint, problem.entryPoint);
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
