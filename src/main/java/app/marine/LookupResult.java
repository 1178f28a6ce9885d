/*
 * Immutable value for the outcome of a lookup: an optional Endpoint, an optional Problem, an int
 * count, an optional InputFormat and a string. Equality, hashing and the text form all use the
 * five fields, so two results match only when every field matches.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import o4.HashHelper;

public final class LookupResult {
    public final int alive;
    public final Endpoint found;
    public final InputFormat format;
    public final Problem problem;
    public final String ws;

    public LookupResult(Endpoint endpoint2, Problem problem, int i, InputFormat inputFormat, String str) {
        this.found = endpoint2;
        this.problem = problem;
        this.alive = i;
        this.format = inputFormat;
        this.ws = str;
    }

    /**
     * Builds a result with only a problem and a count; found, format and ws stay null.
     */
    public LookupResult(Problem problem, int i) {
        this(null, problem, i, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupResult)) {
            return false;
        }
        LookupResult lookupResult = (LookupResult) obj;
        // The first mismatch returns false; format is compared by reference rather than with
        // equals.
        if (!Intrinsics.areEqual(this.found, lookupResult.found) || !Intrinsics.areEqual(this.problem, lookupResult.problem) || this.alive != lookupResult.alive || this.format != lookupResult.format) {
            return false;
        }
        return Intrinsics.areEqual(this.ws, lookupResult.ws);
    }

    @Override
    public final int hashCode() {
        Endpoint endpoint2 = this.found;
        int iHashCode = (endpoint2 == null ? 0 : endpoint2.hashCode()) * 31;
        Problem problem = this.problem;
        // Each step multiplies the running hash by 31 before it adds the next field, and a null
        // field adds 0; alive is folded in through HashHelper.hashInt.
        int iC = HashHelper.hashInt(this.alive, (iHashCode + (problem == null ? 0 : problem.hashCode())) * 31, 31);
        InputFormat inputFormat = this.format;
        int iHashCode2 = (iC + (inputFormat == null ? 0 : inputFormat.hashCode())) * 31;
        String str = this.ws;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("Result(found=").append(this.found).append(", problem=").append(this.problem).append(", alive=")
                .append(this.alive).append(", format=").append(this.format).append(", ws="), this.ws, ")");
    }
}
