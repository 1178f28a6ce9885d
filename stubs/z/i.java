// Stand-in for Compose foundation's Arrangement, obfuscated as z.i.
package z;

public final class i {
    /** Arrangement.Vertical. */
    public interface Vertical {
    }

    /** A named arrangement of the fixed set (Start, Top, Center...). */
    static final class Named implements e_2 {
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public void b(c3.c_2 density, int totalSize, int[] sizes, c3.m_2 layoutDirection, int[] positions) {
            boolean rtl = layoutDirection == c3.m_2.Rtl;
            if (name.equals("Center")) {
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                placeFrom(Math.round((totalSize - used) / 2.0F), sizes, positions, rtl);
            } else if (rtl) {
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                placeFrom(totalSize - used, sizes, positions, true);
            } else {
                placeFrom(0, sizes, positions, false);
            }
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }

    /** Start. */
    public static final l0_2 a = new Named("Start");
    /** Top. */
    public static final Vertical c = new Named("Top");
    /** Center. */
    public static final e_2 e = new Named("Center");

    private i() {
    }

    /** Places the children one after another from start; reversed puts the last child first. */
    static void placeFrom(int start, int[] sizes, int[] positions, boolean reversed) {
        int current = start;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            positions[index] = current;
            current += sizes[index];
        }
    }

    /** spacedBy(space). */
    public static g_2 g(float space) {
        return new g_2(space);
    }
}
