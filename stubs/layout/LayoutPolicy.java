// Stand-in for Compose UI's MeasurePolicy under the readable name layout.LayoutPolicy.
package layout;

import java.util.List;

public interface LayoutPolicy {
    LayoutResult measure(LayoutScope scope, List<? extends LayoutChild> measurables, long constraints);
}
