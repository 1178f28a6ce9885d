package app.synotro.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The depths that a depth scale spans around a spot: the shallowest and the deepest sounding, in
 * whole metres.
 */
public final class DepthMap {
    public final int shallowM;
    public final int deepM;

    public DepthMap(int shallowM, int deepM) {
        this.shallowM = Math.max(0, Math.min(shallowM, deepM));
        this.deepM = Math.max(0, Math.max(shallowM, deepM));
    }

    /** The scale's marks: from the shallowest to the deepest depth in up to four equal steps, each once. */
    public final List<Integer> marks() {
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            int mark = (int) Math.round(shallowM + (deepM - shallowM) * i / 4.0);
            if (!marks.contains(mark)) {
                marks.add(mark);
            }
        }
        return marks;
    }
}
