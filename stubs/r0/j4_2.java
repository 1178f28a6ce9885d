// Stand-in for Material 3's SegmentedButtonDefaults, obfuscated as r0.j4_2.
package r0;

import u0.p_2;

public final class j4_2 {
    /** Border width, in dp. */
    public static final float a = 1.0f;

    private j4_2() {
    }

    /** colors(activeContainerColor, activeContentColor, inactiveContainerColor, inactiveContentColor). */
    public static SegmentedButtonColors a(long activeContainerColor, long activeContentColor,
            long inactiveContainerColor, long inactiveContentColor, p_2 composer) {
        return new SegmentedButtonColors(activeContainerColor, activeContentColor, inactiveContainerColor,
                inactiveContentColor);
    }

    /** itemShape(index, count): the shape of the segment at index; the stand-in keeps the index. */
    public static Object b(int index, p_2 composer) {
        return "SegmentShape(" + index + ")";
    }

    /** Material 3's SegmentedButtonColors, as far as the callers set them. */
    public static final class SegmentedButtonColors {
        public final long activeContainerColor;
        public final long activeContentColor;
        public final long inactiveContainerColor;
        public final long inactiveContentColor;

        SegmentedButtonColors(long activeContainerColor, long activeContentColor, long inactiveContainerColor,
                long inactiveContentColor) {
            this.activeContainerColor = activeContainerColor;
            this.activeContentColor = activeContentColor;
            this.inactiveContainerColor = inactiveContainerColor;
            this.inactiveContentColor = inactiveContentColor;
        }
    }
}
