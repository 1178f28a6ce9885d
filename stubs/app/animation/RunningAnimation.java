// Stand-in for Compose animation-core's AnimationScope under a readable name.
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RunningAnimation {
    /** The current value. */
    public app.runtime.SnapshotValue valueState;
    /** The current velocity as a vector. */
    public Object velocityVector;
    public Converter typeConverter;
    /** isRunning. */
    public app.runtime.SnapshotValue runningState;
    /** What cancelling the animation runs. */
    public Function0<?> onCancel;

    /** TwoWayConverter: the value from its vector. */
    public static class Converter {
        public Function1<Object, Object> fromVector;
    }
}
