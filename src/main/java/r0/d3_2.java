/*
 * Keeps the five arguments and the changed flags of one windHistory call, so that invoke can
 * repeat that call with the composer it is given. The changed value invoke receives is ignored.
 */
package r0;

import java.util.ArrayList;

import app.synotro.ui.AnchorCards;
import kotlin.Unit;

/**
 * Restart block of AnchorCards.windHistory: re-runs it with the samples and times it was called
 * with.
 */
public final class d3_2 implements l8.e_2 {
    public final ArrayList d;
    public final ArrayList e;
    public final ArrayList f;
    public final long g;
    public final long h;
    public final int i;

    public d3_2(ArrayList trueSamples, ArrayList appSamples, ArrayList dirSamples, long timeMs, long currentTime,
            int changed) {
        d = trueSamples;
        e = appSamples;
        f = dirSamples;
        g = timeMs;
        h = currentTime;
        i = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Bit 1 is set on the stored flags before u0.w_2.F: 6 becomes 7, and 7 stays 7.
        AnchorCards.windHistory(d, e, f, g, h, (u0.p_2) composerObject, u0.w_2.F(i | 1));
        return Unit.INSTANCE;
    }
}
