// Stand-in for Compose foundation's layout modifier elements (padding, size, wrapContent, offset, intrinsic size).
package androidx.compose.foundation.layout;

import java.util.Arrays;

/** One layout modifier by name with its values in dp (or alignment), as the code gave them. */
final class LayoutElement implements g1.e_2 {
    final String name;
    final Object[] values;

    LayoutElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutElement && ((LayoutElement) other).name.equals(name)
                && Arrays.equals(((LayoutElement) other).values, values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
