// Stand-in for Compose animation-core's Easing under a readable name.
package app.animation;

public interface TimingFunction {
    /** transform: the eased fraction of a fraction of the duration. */
    float transform(float fraction);
}
