// Stand-in for kotlin.internal.ProgressionUtilKt.getProgressionLastElement under the name support.Progressions.
package support;

public final class Progressions {
    private Progressions() {
    }

    /** getProgressionLastElement(start, end, step). */
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
