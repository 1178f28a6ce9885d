// Stand-in for Compose UI's MeasureScope under the readable name network.MeasuringScope.
package network;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasuringScope extends IntrinsicScope {
    /** layout(width, height, alignmentLines, placementBlock). */
    layout.LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
