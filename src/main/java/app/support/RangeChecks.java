/*
 * Rejects a toIndex above size. Equality passes, so an end-exclusive range may reach the size.
 */
package app.support;

public abstract class RangeChecks {
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }
}
