// Stand-in for Compose animation-core's per-dimension FloatAnimationSpec holder under a readable name.
package motion;

import anim.FloatSpec;

public final class SpecTable {
    private final FloatSpec spec;
    /** The fling model, for fling-based specs. */
    public FlingModel flingModel;

    /** The same spec for each of the given number of dimensions. */
    public SpecTable(int dimensions, FloatSpec spec) {
        this.spec = spec;
    }

    public FloatSpec specAt(int index) {
        return spec;
    }
}
