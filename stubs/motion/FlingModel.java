// Stand-in for Compose foundation's FlingCalculator under a readable name.
package motion;

/** Flings are not run by the stand-in: a fling ends where it starts. */
public class FlingModel {
    public Info infoFor(float velocity) {
        return new Info(velocity, 0.0F, 0L);
    }

    /** FlingInfo. */
    public static final class Info {
        public final float initialVelocity;
        public final float distance;
        /** duration in milliseconds. */
        public final long duration;

        Info(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }
    }
}
