/*
 * Keeps the map screen state, boat profile and changed flags a BoatSection call received, so
 * invoke can pass them back in unchanged; only kind 11 is handled, and any other kind throws
 * IllegalStateException.
 */
package restart;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.MapScreenState;
import app.marine.BoatProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.BoatSection: runs it again with the same arguments. */
public final class BoatSectionRestart implements Function2<Object, Object, Unit> {
    public final MapScreenState nav;
    public final BoatProfile boat;
    public final int changed;
    public final int kind;

    public BoatSectionRestart(MapScreenState nav, BoatProfile boat, int changed, int kind) {
        this.nav = nav;
        this.boat = boat;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 11:
                // The low bit of the stored flags is set by OR-ing 1 before u0.w_2.F; the second
                // invoke argument is not used.
                AnchorCards.BoatSection(nav, boat, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
