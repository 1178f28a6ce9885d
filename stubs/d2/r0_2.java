// Stand-in for Compose UI's MeasureScope, obfuscated as d2.r0_2.
package d2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface r0_2 extends r_2 {
    /** layout(width, height, alignmentLines, placementBlock): the result keeps all four. */
    default q0_2 i0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new Result(width, height, alignmentLines, placementBlock);
    }

    /** The measure result made by {@link r0_2#i0}. */
    final class Result implements q0_2 {
        public final int width;
        public final int height;
        public final Map alignmentLines;
        public final Function1 placementBlock;

        Result(int width, int height, Map alignmentLines, Function1 placementBlock) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
        }
    }
}
