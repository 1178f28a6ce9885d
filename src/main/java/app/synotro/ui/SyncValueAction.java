/*
 * Selects a ship from a row: a() writes the row target's MMSI into selectedMmsi, adds a ShipId for
 * that MMSI to mapScreenState and returns Unit.INSTANCE.
 */
package app.synotro.ui;

import app.marine.ShipRow;
import kotlin.Unit;

public final class SyncValueAction implements l8.a_2 {
    public final int mode;
    public final ShipRow row;
    public final MapScreenState mapScreenState;
    public final u0.v0_2 selectedMmsi;

    public SyncValueAction(ShipRow row, MapScreenState mapScreenState, u0.v0_2 selectedMmsi, int mode) {
        this.mode = mode;
        this.row = row;
        this.mapScreenState = mapScreenState;
        this.selectedMmsi = selectedMmsi;
    }

    @Override
    public final Object a() {
        // Both branches run the same three steps, so mode has no effect on what a() does.
        switch (mode) {
            case 0:
                {
                    ShipRow row = this.row;
                    Integer mmsi = row.target.mmsi;
                    // selectedMmsi is set before the ShipId is added, and both use the MMSI read
                    // from row.target.
                    selectedMmsi.setValue(mmsi);
                    ShipId shipId = new ShipId(row.target.mmsi);
                    mapScreenState.addItem(shipId);
                    break;
                }
            default:
                {
                    ShipRow row = this.row;
                    Integer mmsi = row.target.mmsi;
                    selectedMmsi.setValue(mmsi);
                    ShipId shipId = new ShipId(row.target.mmsi);
                    mapScreenState.addItem(shipId);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
