// Stand-in for Compose UI's MeasurePolicy, obfuscated as d2.p0_2.
package d2;

import java.util.List;

/** Kept on the layout node; the stand-in does not measure, so the intrinsics have no default answer. */
public interface p0_2 extends measure.LayoutPolicy, measure.MeasurePolicy {
    /** measure. */
    q0_2 e(r0_2 scope, List measurables, long constraints);

    /** maxIntrinsicWidth. */
    default int a(r_2 scope, List measurables, int height) {
        throw new UnsupportedOperationException("intrinsic measurement is not run by the Compose stand-in");
    }

    /** maxIntrinsicHeight. */
    default int b(r_2 scope, List measurables, int width) {
        throw new UnsupportedOperationException("intrinsic measurement is not run by the Compose stand-in");
    }

    /** minIntrinsicWidth. */
    default int c(r_2 scope, List measurables, int height) {
        throw new UnsupportedOperationException("intrinsic measurement is not run by the Compose stand-in");
    }

    /** minIntrinsicHeight. */
    default int d(r_2 scope, List measurables, int width) {
        throw new UnsupportedOperationException("intrinsic measurement is not run by the Compose stand-in");
    }
}
