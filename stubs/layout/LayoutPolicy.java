// Stand-in for Compose UI's MeasurePolicy under the readable name layout.LayoutPolicy.
package layout;

import java.util.List;

/** The same MeasurePolicy as d2.p0_2, so a layout node takes either; the stand-in measures neither. */
public interface LayoutPolicy extends d2.p0_2 {
    LayoutResult measure(LayoutScope scope, List<? extends LayoutChild> measurables, long constraints);

    @Override
    default d2.q0_2 e(d2.r0_2 scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("measuring is not run by the Compose stand-in");
    }
}
