/*
 * Three-argument callback whose first argument is the landscape flag. It picks a single-pane or
 * two-pane layout and wraps the captured content slots in new callbacks for it. Kind 0 gives
 * compact mode priority, then orientation, and picks the two-pane values by large-screen status
 * and widthDp. Any other kind uses two panes only in landscape when not compact. Both kinds first
 * fold the landscape flag into the changed bits, and draw nothing, calling V, when S rejects them.
 */
package app.synotro.ui;

import app.flow.ScreenContentLambda;
import kotlin.Unit;

/**
 * Lays the content slots out in one or two panes, by compact mode, orientation
 * and window width.
 */
public final class WeatherBannerLambda implements l8.f_2 {
    public final int kind;
    public final boolean compact;
    public final WindowSize weather;
    public final c1.g_2 brushPrimary;
    public final c1.g_2 brushSecondary;
    public final c1.g_2 brushAccent;

    public WeatherBannerLambda(boolean compact, WindowSize weather, c1.g_2 brushPrimary, c1.g_2 brushSecondary, c1.g_2 brushAccent, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.weather = weather;
        this.brushPrimary = brushPrimary;
        this.brushSecondary = brushSecondary;
        this.brushAccent = brushAccent;
    }

    @Override
    public Object c(Object obj, Object obj2, Object obj3) {
        int $changed;
        int kind = this.kind;
        boolean isLandscape = ((Boolean) obj).booleanValue();
        u0.p_2 $composer = (u0.p_2) obj2;
        int $dirty = (Integer) obj3;
        switch (kind) {
            case 0:
                $changed = $dirty;
                // When bits 2 and 4 of the incoming flags are clear, h's answer for isLandscape
                // adds 4 or 2 before the S test.
                if (($changed & 6) == 0) {
                    $changed |= $composer.h(isLandscape) ? 4 : 2;
                }
                if ($composer.S($changed & 1, ($changed & 19) != 18)) {
                    boolean isCompact = this.compact;
                    WindowSize size = this.weather;
                    c1.g_2 contentSlot = this.brushPrimary;
                    c1.g_2 contentSlot2 = this.brushSecondary;
                    // Compact wins even in landscape: a compact call with isLandscape true still
                    // gets one pane from ScreenContentLambda 3 over primary, secondary and size.
                    if (isCompact) {
                        $composer.a0(200334053);
                        PaneLayouts.singlePane(null, 0.0f, 0.0f, 0.0f, c1.m_2.d(1217094566, new ScreenContentLambda(3, contentSlot, contentSlot2, size), $composer), $composer, 24576, 15);
                        $composer.q(false);
                    } else if (!isLandscape) {
                        $composer.a0(200337843);
                        PaneLayouts.singlePane(null, 0.0f, 0.0f, 0.0f, c1.m_2.d(-1622550691, new PairedSlots(contentSlot2, this.brushAccent, 0), $composer), $composer, 24576, 15);
                        $composer.q(false);
                    } else {
                        $composer.a0(200345652);
                        // Example: a large screen with widthDp 1200 passes 1.22, while widthDp 999
                        // or a screen that is not large passes 1.15.
                        float c = ((size.isLargeScreen() && size.widthDp >= 1000.0f) ? 1.22f : 1.15f);
                        // This ScreenContentLambda is the class in the lambdas package, not the
                        // imported app.flow one.
                        PaneLayouts.twoPane(c, 0.0f, 0.0f, c1.m_2.d(1377801087, new lambdas.ScreenContentLambda(15, contentSlot, size), $composer), c1.m_2.d(1032885342, new r0.d_2(contentSlot2, 1, (byte) 0), $composer), $composer, 27648, 6);
                        $composer.q(false);
                    }
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                $changed = $dirty;
                if (($changed & 6) == 0) {
                    $changed |= $composer.h(isLandscape) ? 4 : 2;
                }
                if ($composer.S($changed & 1, ($changed & 19) != 18)) {
                    c1.g_2 contentSlot3 = this.brushPrimary;
                    c1.g_2 contentSlot4 = this.brushSecondary;
                    c1.g_2 contentSlot5 = this.brushAccent;
                    // Compact mode forces one pane here too, whatever the orientation, and
                    // portrait always gets one pane.
                    if (isLandscape && !this.compact) {
                        $composer.a0(165711619);
                        WindowSize size2 = this.weather;
                        boolean large = size2.isLargeScreen();
                        float width = size2.widthDp;
                        // Both values switch together: a large screen with widthDp of 1000 or more
                        // gives 1.38 and 1.0, and anything else gives 0.9 and 1.1.
                        float c2 = ((large && width >= 1000.0f) ? 1.38f : 0.9f);
                        float c3 = ((size2.isLargeScreen() && width >= 1000.0f) ? 1.0f : 1.1f);
                        // Slot order differs from kind 0: the first slot callback wraps secondary,
                        // and the second pairs primary with accent.
                        PaneLayouts.twoPane(c2, c3, 0.0f, c1.m_2.d(-1882468884, new r0.d_2(contentSlot4, 8, (byte) 0), $composer), c1.m_2.d(1997171595, new PairedSlots(contentSlot3, contentSlot5, 2), $composer), $composer, 27648, 4);
                        $composer.q(false);
                    } else {
                        $composer.a0(165705544);
                        PaneLayouts.singlePane(null, 0.0f, 0.0f, 0.0f, c1.m_2.d(-382819117, new ScreenContentLambda(23, contentSlot3, contentSlot5, contentSlot4), $composer), $composer, 24576, 15);
                        $composer.q(false);
                    }
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
