package c;

import android.content.Intent;
import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.data2.ArchiveManager;
import app.data2.UiState;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Function references without arguments on MainActions, merged by R8; kind picks the target:
 * 21 openWifiSettings, 22 restartPlotter, 25 cancelData.
 */
public final class h0_2 extends m8.l_2 implements l8.a_2 {
    public final int kind;

    public h0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 21:
                // openWifiSettings(): the system Wi-Fi settings, to join the boat network.
                ((MainActions) this.e).activity.startActivitySafely(new Intent("android.settings.WIFI_SETTINGS"));
                return Unit.INSTANCE;
            case 22:
                // restartPlotter(): MainActions keeps it as startTracking (as app.synotro.ui.MainActivityActions kind 9 shows).
                ((MainActions) this.e).startTracking();
                return Unit.INSTANCE;
            case 25: {
                // cancelData(): stops a running import or export; nothing happens unless one is busy.
                ArchiveManager archive = AppBootstrap.get().archive();
                y8.s0_2 state = archive.state;
                if (((UiState) state.getValue()).busy != null) {
                    Job job = archive.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    archive.job = null;
                    Object value;
                    // Retried until the update wins; only the busy message is cleared.
                    while (!state.i(value = state.getValue(),
                            UiState.copy((UiState) value, null, false, null, false, null, null, null, null, 254))) {
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no target for kind " + this.kind + " (" + getName() + ")");
        }
    }
}
