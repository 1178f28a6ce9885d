/*
 * Keeps the four arguments of AnchorCards.anchorCheckScreen and its changed flags, and on invoke
 * calls it again with them and the composer it is given; the second argument is ignored. Only kind
 * 4 has a body, and any other kind throws IllegalStateException.
 */
package composelambda;

import app.anchor.MainActions;
import app.synotro.ui.AnchorCards;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.PhoneUiState;
import app.marine.LatLon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/** Restart block of AnchorCards.anchorCheckScreen: runs it again with the same arguments. */
public final class GroupRestart implements Function2<Object, Object, Unit> {
    public final PhoneUiState ui;
    public final MainActions act;
    public final MapScreenState nav;
    public final LatLon spot;
    public final int changed;
    public final int kind;

    public GroupRestart(PhoneUiState ui, MainActions act, MapScreenState nav, LatLon spot, int changed, int kind) {
        this.ui = ui;
        this.act = act;
        this.nav = nav;
        this.spot = spot;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 4:
                // changed | 1 sets the lowest bit before u0.w_2.F turns it into the flags passed
                // on; a changed of 6 goes in as 7.
                AnchorCards.anchorCheckScreen(ui, act, nav, spot, (Composer) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
