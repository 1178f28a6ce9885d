// Stand-in for Compose UI's MeasureScope under the readable name app.layout.MeasureContext.
package app.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureContext {
    /** layout(width, height, alignmentLines, placementBlock). */
    MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
