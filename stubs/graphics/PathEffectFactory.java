// Stand-in for Compose UI graphics' PathEffect.Companion.dashPathEffect under an invented name.
package graphics;

public final class PathEffectFactory {
    private PathEffectFactory() {
    }

    /** dashPathEffect(intervals). */
    public static PathEffect dash(float[] intervals) {
        return n1.e0_2.a(intervals);
    }

    /** dashPathEffect(intervals). */
    public static PathEffect dashPathEffect(float[] intervals) {
        return n1.e0_2.a(intervals);
    }
}
