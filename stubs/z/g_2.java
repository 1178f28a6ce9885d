// Stand-in for Compose foundation's Arrangement.SpacedAligned (spacedBy), obfuscated as z.g_2.
package z;

/** Children a fixed space apart. */
public final class g_2 implements e_2 {
    /** The space between children, in dp. */
    public final float space;

    g_2(float space) {
        this.space = space;
    }

    @Override
    public void b(c3.c_2 density, int totalSize, int[] sizes, c3.m_2 layoutDirection, int[] positions) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.O(space);
        boolean reversed = layoutDirection == c3.m_2.Rtl;
        int occupied = 0;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            int size = sizes[index];
            positions[index] = Math.min(occupied, totalSize - size);
            int gap = Math.min(spacePx, totalSize - positions[index] - size);
            occupied = positions[index] + size + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Float.compare(((g_2) other).space, space) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + c3.f_2.b(space) + ")";
    }
}
