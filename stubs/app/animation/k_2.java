// Stand-in for Compose animation-core's Transition target holder, obfuscated as app.animation.k_2.
package app.animation;

public class k_2 {
    /** targetState. */
    public u0.v0_2 e;
}
