// Stand-in for Compose UI's (Subcompose)MeasureScope under the readable name network.LayoutMeasure.
package network;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutMeasure {
    /** Dp.roundToPx. */
    int toPixels(float dp);

    /** layout(width, height, alignmentLines, placementBlock). */
    layout.LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);

    /** layout(width, height, alignmentLines, rulers, placementBlock). */
    layout.LayoutResult layoutWithRules(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);
}
