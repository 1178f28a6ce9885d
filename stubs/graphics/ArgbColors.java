// Stand-in for Compose UI graphics' Color(argb long) under an invented name.
package graphics;

public final class ArgbColors {
    private ArgbColors() {
    }

    /** Color(argb long). */
    public static long fromArgb(long argb) {
        return n1.g0_2.e(argb);
    }
}
