/*
 * Immutable pair of a separator string and a list of parts, compared by value.
 */
package app.marine;

import java.util.List;
import java.util.Objects;

public final class SplitLine {
    public final String separator;
    public final List parts;
    /**
     * The list is stored by reference, so later changes to it change the equality and hashing of
     * this line.
     */
    public SplitLine(String separator, List parts) {
        this.separator = separator;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SplitLine)) {
            return false;
        }
        SplitLine other = (SplitLine) o;
        return Objects.equals(separator, other.separator) && Objects.equals(parts, other.parts);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields and so needs them non-null, while equals accepts
        // nulls.
        int result = separator.hashCode() * 31;
        return parts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Line(sep=" + separator + ", parts=" + parts + ")";
    }
}
