// Stand-in for Compose UI text's TextRange (boxed packed value) under an invented name.
package app.decode;

public final class IntValue {
    /** TextRange.Zero. */
    public static final long ZERO = 0L;
    /** The zero offset. */
    public static final int NONE = 0;

    public final long value;

    public IntValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValue && ((IntValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return q2.o0_2.h(value);
    }
}
