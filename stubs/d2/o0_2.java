// Stand-in for Compose UI's Measurable, obfuscated as d2.o0_2.
package d2;

public interface o0_2 {
    /** measure. */
    b1_2 d(long constraints);

    /** minIntrinsicHeight(width). */
    int f(int width);

    /** parentData. */
    Object m();

    /** minIntrinsicWidth(height). */
    int Q(int height);

    /** maxIntrinsicWidth(height). */
    int T(int height);

    /** maxIntrinsicHeight(width). */
    int X(int width);
}
