/*
 * Moves the transducerDm setting one step down (kind 0) or up (any other kind). It hands the new
 * value to the settings store from AppBootstrap.container() as SettingApplier(value, 8).
 */
package app.synotro.ui;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.marine.AppSettings;
import app.marine.SettingApplier;

import app.anchor.MainActions;
import app.anchor.AppBootstrap;
import kotlin.Unit;

public final class StepIndexAction implements l8.a_2 {
    public final int kind;
    public final MainActions host;
    /**
     * Captured once at construction, and each run of a() starts from this snapshot's transducerDm.
     * Invoking the same kind-0 instance twice with transducerDm 12 therefore sends 11 both times,
     * not 11 then 10.
     */
    public final AppSettings state;

    public StepIndexAction(int kind, AppSettings appSettings, MainActions mainActions) {
        this.kind = kind;
        this.host = mainActions;
        this.state = appSettings;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AppSettings settings = this.state;
        MainActions host = this.host;
        switch (kind) {
            case 0:
                {
                    // No bound is checked here: with transducerDm 0, the value sent is -1.
                    int offset = settings.transducerDm - 1;
                    host.getClass();
                    int openCount = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settingsModel = AppBootstrap.container().settingsStore;
                    settingsModel.getClass();
                    settingsModel.u(new SettingApplier(offset, 8));
                    return unit;
                }
            default:
                {
                    // Same path as the decrement, one step up: for example, transducerDm 12 sends
                    // 13.
                    int offset = settings.transducerDm + 1;
                    host.getClass();
                    int openCount = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settingsModel = AppBootstrap.container().settingsStore;
                    settingsModel.getClass();
                    settingsModel.u(new SettingApplier(offset, 8));
                    return unit;
                }
        }
    }
}
