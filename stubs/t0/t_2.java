// Stand-in for Compose material3's MotionTokens (the easing curves), obfuscated as t0.t_2.
package t0;

import app.animation.TimingFunction;

public final class t_2 {
    /**
     * The first easing token. The stand-in runs no animations, so its curve is not modelled: it
     * answers the fraction as given.
     */
    public static final TimingFunction a = fraction -> fraction;

    private t_2() {
    }
}
