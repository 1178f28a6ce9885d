package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Both modes first invoke action and then request a night export as CSV or GPX. The path is read
 * from pathState at call time, not at construction. Mode 0 passes true to exportData, and every
 * other mode passes false, as exportData's share flag.
 */
public final class NightExportAction implements l8.a_2 {
    public final int mode;
    public final Function0 action;
    public final MainActions router;
    public final boolean isCsv;
    public final String fileName;
    public final MutableState pathState;

    public NightExportAction(int mode, String fileName, Function0 action, MainActions router, MutableState pathState,
            boolean isCsv) {
        this.mode = mode;
        this.action = action;
        this.router = router;
        this.isCsv = isCsv;
        this.fileName = fileName;
        this.pathState = pathState;
    }

    /** Its callers cast it to l8.a_2, whose a() is invoke(). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.action.invoke();
                ExportRequest request = new ExportRequest(this.isCsv ? "night_csv" : "night_gpx",
                        (String) this.pathState.getValue(), this.fileName, false, 8);
                this.router.exportData(request, true);
                break;
            }
            default: {
                this.action.invoke();
                ExportRequest request = new ExportRequest(this.isCsv ? "night_csv" : "night_gpx",
                        (String) this.pathState.getValue(), this.fileName, false, 8);
                this.router.exportData(request, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
