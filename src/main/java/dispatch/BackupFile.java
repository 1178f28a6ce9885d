package dispatch;

import app.map.ChartMapController;
import app.synotro.ui.MapFocus;

/**
 * Posted tasks merged by R8; kind picks the body. Kind 14: fit the chart camera to a focus again
 * (retried while the map is not laid out or its style is loading).
 */
public final class BackupFile implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public BackupFile(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (this.kind == 14) {
            ((ChartMapController) this.target).fitCamera((MapFocus) this.arg);
            return;
        }
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
