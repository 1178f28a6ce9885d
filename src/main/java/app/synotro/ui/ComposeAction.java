/*
 * Stores the arguments of one MapScreenKt.markerSheet call and makes that call again whenever it
 * is invoked with a Composer. The stored arguments are passed through unchanged, apart from the
 * int flags.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.marine.LatLon;
import app.marine.MarkerKind;
import app.anchor.MainActions;
import u0.ChartUtil;
import u0.Composer;
import kotlin.Unit;

public final class ComposeAction implements Function2 {
    public final PhoneUiState store;
    public final MainActions dataSource;
    public final MapScreenState handler;
    public final LatLon location;
    public final MarkerKind provider;
    public final double zoom;
    public final Function0 onDone;
    /**
     * Bit flags for markerSheet. Invoke sets bit 0 and passes the result through
     * ChartUtil.updateChangedFlags before using it.
     */
    public final int changed;

    public ComposeAction(PhoneUiState store, MainActions dataSource, MapScreenState handler, LatLon location, MarkerKind provider, double zoom, Function0 onDone, int changed) {
        this.store = store;
        this.dataSource = dataSource;
        this.handler = handler;
        this.location = location;
        this.provider = provider;
        this.zoom = zoom;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ChartUtil.updateChangedFlags(this.changed | 1);
        MapScreenKt.markerSheet(this.store, this.dataSource, this.handler, this.location, this.provider, this.zoom, this.onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
