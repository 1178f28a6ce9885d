// Stand-in for Compose UI's MeasureScope under the readable name layout.LayoutScope.
package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutScope {
    /** Dp.roundToPx. */
    int toPx(float dp);

    /** layout(width, height, alignmentLines, placementBlock). */
    LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
