/*
 * Dispatches a single callback invocation to one of several settings actions, chosen by kind. The
 * inherited field e is cast to MainActions for kinds 0–10 and to v8.d1_2 for any other kind.
 * Boolean kinds either toggle the alarm, set marina mode through the activity's app container, or
 * write a numbered SettingFlagAction into the settings store. Every store write except kind 10's
 * is followed by a "settings" log line. The default branch forwards a Throwable instead of a
 * Boolean.
 */
package app.synotro.ui;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.WatchService;

import anchor.AlarmNotifier;
import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.marine.DiagnosticLog;
import app.marine.SettingFlagAction;
import kotlin.Unit;

// Function reference used by the settings toggles; kind selects the target.
public final class SettingsCallback extends m8.l_2 implements l8.c_2 {
    /**
     * Values 0 to 10 have their own cases; every other value, including negatives, takes the
     * default branch.
     */
    public final int kind;

    /**
     * The first seven arguments go to the superclass unchanged; only kind is kept here.
     */
    public SettingsCallback(int arity, Object receiver, Class owner, String name, String signature, int flags,
                            int variant, int kind) {
        super(arity, receiver, owner, name, signature, flags, variant);
        this.kind=kind;
    }

   @Override
   public final Object e(Object value) {
       switch(this.kind){

           // Kinds 0 and 9 run identical code.
           case 0:{
               boolean enabled = (Boolean) value;
               ((MainActions)this.e).setAlarmActive(enabled);
               return Unit.INSTANCE;
           }
           // Kinds 1 and 8 run identical code, reaching the container through the MainActions
           // activity.
           case 1:{
               boolean enabled = (Boolean) value;
               MainActivity.getAppContainer(((MainActions) this.e).activity).setMarinaMode(enabled);
               return Unit.INSTANCE;
           }
           // Kinds 2–7 share one shape: a SettingFlagAction with a fixed flag number is written to
           // the store, then "name=value" is logged. For example, kind 4 with true writes flag 11
           // and logs "nightWake=true".
           case 2:{
               boolean enabled = (Boolean) value;
               MainActivity activity = ((MainActions) this.e).activity;
               int mode = MainActivity.$stable;
               PhoneApp app = PhoneApp.instance;
               // The store is fetched from AppBootstrap.get() on every call rather than held in a
               // field.
               androidx.lifecycle.z0_2 store = AppBootstrap.get().settingsStore;
               // The write comes before the log, so if u() throws, no log line is written.
               store.u(new SettingFlagAction(2, enabled));
               DiagnosticLog logger = DiagnosticLog.INSTANCE;
               DiagnosticLog.log("settings", "suggestWatch=" + enabled);
               return Unit.INSTANCE;
           }
           case 3:{
               boolean enabled = (Boolean) value;
               MainActivity activity = ((MainActions) this.e).activity;
               int mode = MainActivity.$stable;
               PhoneApp app = PhoneApp.instance;
               androidx.lifecycle.z0_2 store = AppBootstrap.get().settingsStore;
               // Kind 3 uses flag 1, not 3; the flag numbers do not follow the kind numbers.
               store.u(new SettingFlagAction(1, enabled));
               DiagnosticLog logger = DiagnosticLog.INSTANCE;
               DiagnosticLog.log("settings", "eveningReminder=" + enabled);
               return Unit.INSTANCE;
           }
           case 4:{
               boolean enabled = (Boolean) value;
               MainActivity activity = ((MainActions) this.e).activity;
               int mode = MainActivity.$stable;
               PhoneApp app = PhoneApp.instance;
               androidx.lifecycle.z0_2 store = AppBootstrap.get().settingsStore;
               store.u(new SettingFlagAction(11, enabled));
               DiagnosticLog logger = DiagnosticLog.INSTANCE;
               DiagnosticLog.log("settings", "nightWake=" + enabled);
               return Unit.INSTANCE;
           }
           case 5:{
               boolean enabled = (Boolean) value;
               MainActivity activity = ((MainActions) this.e).activity;
               int mode = MainActivity.$stable;
               PhoneApp app = PhoneApp.instance;
               androidx.lifecycle.z0_2 store = AppBootstrap.get().settingsStore;
               store.u(new SettingFlagAction(12, enabled));
               DiagnosticLog logger = DiagnosticLog.INSTANCE;
               DiagnosticLog.log("settings", "nightNeighbors=" + enabled);
               return Unit.INSTANCE;
           }
           case 6:{
               boolean enabled = (Boolean) value;
               MainActivity activity = ((MainActions) this.e).activity;
               int mode = MainActivity.$stable;
               PhoneApp app = PhoneApp.instance;
               androidx.lifecycle.z0_2 store = AppBootstrap.get().settingsStore;
               store.u(new SettingFlagAction(10, enabled));
               DiagnosticLog logger = DiagnosticLog.INSTANCE;
               DiagnosticLog.log("settings", "nightPressure=" + enabled);
               return Unit.INSTANCE;
           }
           case 7:{
               boolean enabled = (Boolean) value;
               MainActivity activity = ((MainActions) this.e).activity;
               int mode = MainActivity.$stable;
               PhoneApp app = PhoneApp.instance;
               androidx.lifecycle.z0_2 store = AppBootstrap.get().settingsStore;
               store.u(new SettingFlagAction(13, enabled));
               DiagnosticLog logger = DiagnosticLog.INSTANCE;
               DiagnosticLog.log("settings", "shallowOn=" + enabled);
               return Unit.INSTANCE;
           }
           case 8:{
               boolean enabled = (Boolean) value;
               MainActivity.getAppContainer(((MainActions) this.e).activity).setMarinaMode(enabled);
               return Unit.INSTANCE;
           }
           case 9:{
               boolean enabled = (Boolean) value;
               ((MainActions) this.e).setAlarmActive(enabled);
               return Unit.INSTANCE;
           }
           case 10:{
               boolean enabled = (Boolean) value;
               MainActivity activity = ((MainActions) this.e).activity;
               int mode = MainActivity.$stable;
               PhoneApp app = PhoneApp.instance;
               androidx.lifecycle.z0_2 store = AppBootstrap.get().settingsStore;
               store.u(new SettingFlagAction(5, enabled));
               // Kind 10 writes flag 5 and logs nothing. Only enabling tries to start the watch;
               // disabling just writes the flag.
               if (enabled) {
                   boolean running = WatchService.running;
                   AlarmNotifier.startWatchIfAllowed(activity);
               }

               return Unit.INSTANCE;
           }
           default:{
               Throwable error = (Throwable) value;
               ((v8.d1_2) this.e).l(error);
               return Unit.INSTANCE;
           }
       }
    }
}
