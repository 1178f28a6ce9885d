/*
 * Wraps watch data in one of two containers, chosen by mode. Mode 0 treats its first argument as a
 * g1.r_2 modifier and draws a cardContainer holding a WatchCardBody. Any other mode treats that
 * argument as a c3.f_2 scope and draws a ProgressCard holding a ScreenContentLambda. Passing the
 * wrong type fails with ClassCastException at the cast.
 */
package app.synotro.ui;

import app.marine.WatchState;
import kotlin.Unit;

public final class ModeContent2 implements l8.f_2 {
    public final int mode;
    public final WatchState watch;
    public final Double speedHistory;
    public final Double directionHistory;

    /**
     * mode is the last constructor argument, but c reads it first to pick the branch.
     */
    public ModeContent2(WatchState watchState, Double speedHistory, Double directionHistory, int mode) {
        this.mode = mode;
        this.watch = watchState;
        this.speedHistory = speedHistory;
        this.directionHistory = directionHistory;
    }

    @Override
    public final Object c(Object arg, Object composer, Object changed) {
        switch (mode) {
            case 0:
                {
                    g1.r_2 modifier = (g1.r_2) arg;
                    u0.p_2 $composer = (u0.p_2) composer;
                    int $changed = (Integer) changed;
                    // When bits 1 and 2 of changed are clear, 4 or 2 is ORed in from g on the
                    // modifier before the S check. The default branch does the same with d on
                    // scope.d.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.g(modifier) ? 4 : 2;
                    }
                    if ($composer.S($changed & 1, ($changed & 0x13) != 18)) {
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1010721897, new WatchCardBody(watch, speedHistory, directionHistory, modifier, 1), $composer), $composer, 384, 3);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c3.f_2 scope = (c3.f_2) arg;
                    u0.p_2 $composer = (u0.p_2) composer;
                    int $changed = (Integer) changed;
                    if (($changed & 6) == 0) {
                        $changed |= $composer.d(scope.d) ? 4 : 2;
                    }
                    if ($composer.S($changed & 1, ($changed & 0x13) != 18)) {
                        CardsKt.ProgressCard(220, 390, c1.m_2.d(-1126876335, new ScreenContentLambda(watch, speedHistory, directionHistory, scope, 2), $composer), null, $composer);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
