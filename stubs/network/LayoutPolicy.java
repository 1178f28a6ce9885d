// Stand-in for Compose UI's MeasurePolicy under the readable name network.LayoutPolicy.
package network;

import java.util.List;

public interface LayoutPolicy {
    layout.LayoutResult measure(MeasuringScope scope, List measurables, long constraints);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width);
}
