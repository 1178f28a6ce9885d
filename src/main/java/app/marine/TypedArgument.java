/*
 * Immutable pair of a kind string and a long value, compared, hashed and printed by both.
 */
package app.marine;

public final class TypedArgument {
    public final String kind;
    public final long value;

    public TypedArgument(String kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedArgument)) {
            return false;
        }
        TypedArgument typedArgument = (TypedArgument) other;
        // The kind is compared null-safely and the value numerically.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.kind, typedArgument.kind) && this.value == typedArgument.value;
    }

    @Override
    public final int hashCode() {
        // Example: kind's hash times 31 plus Long.hashCode(value); for value 5 the value adds 5.
        return Long.hashCode(this.value) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints in a form such as Arg(kind=x, v=5).
        return "Arg(kind=" + this.kind + ", v=" + this.value + ")";
    }
}
