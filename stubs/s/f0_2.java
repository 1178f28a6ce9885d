// Stand-in for Compose animation-core's KeyframesSpec.KeyframesSpecConfig, obfuscated as s.f0_2.
package s;

import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    /** durationMillis. */
    public int a;

    private final List<Keyframe> keyframes = new ArrayList<>();

    /** value at timeMillis: adds the keyframe and returns it, so its easing can be set. */
    public Keyframe a(float value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    /** One keyframe; b is the easing from it to the next. */
    public static final class Keyframe {
        private final float value;
        private final int timeMillis;
        public app.animation.TimingFunction b;

        Keyframe(float value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
