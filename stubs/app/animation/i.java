// Stand-in for Compose animation-core's Transition.TransitionAnimationState, obfuscated as app.animation.i.
package app.animation;

public class i {
    /** The value. */
    public u0.e1_2 e;
    /** isFinished. */
    public u0.v0_2 i;
    /** What is told when the animation changes. */
    public l8.a_2 d;
}
