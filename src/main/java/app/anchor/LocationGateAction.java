/*
 * Action shared by a location permission gate and a threshold check on a float state, picked by
 * kind. Kind 0 runs its callback and then takes one of two paths. If flag is set, it opens this
 * app's system details screen. Otherwise it records in the "perms" preferences that location was
 * asked, and hands both location permissions to the activity's notificationIntroLauncher. Kind 1
 * reads the float state and passes a boolean to its callback once the value passes 24 in the
 * direction that matches the flag.
 */
package app.anchor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.soldano.renlenor.phone.MainActivity;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationGateAction implements l8.a_2 {
    public final int kind;
    public final Function first;
    /**
     * Kind 0: true opens settings instead of asking. Kind 1: the current boolean, which decides
     * which direction is watched.
     */
    public final boolean flag;
    public final Object second;

    public LocationGateAction(Function0 fn, boolean z, MainActivity activity) {
        this.kind = 0;
        this.first = fn;
        this.flag = z;
        this.second = activity;
    }

    public LocationGateAction(Function1 fn, u0.v0_2 offsetState, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.first = fn;
        this.second = offsetState;
    }

    /** The gate's button casts it to l8.a_2, whose a() is invoke(). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final Function0 function0 = (Function0) this.first;
                final MainActivity activity = (MainActivity) this.second;
                // The callback runs first, whichever branch follows.
                function0.invoke();
                if (this.flag) {
                    activity.startActivitySafely(
                        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()))
                    );
                } else {
                    // The asked marker and requestPending are written before the launcher starts, so
                    // both are already set when the result comes back.
                    SharedPreferences.Editor edit = activity.getSharedPreferences("perms", 0).edit();
                    edit.putBoolean("location_asked", true);
                    edit.apply();
                    activity.requestPending = true;
                    activity.notificationIntroLauncher.a(new String[]{
                        "android.permission.ACCESS_FINE_LOCATION", 
                        "android.permission.ACCESS_COARSE_LOCATION"
                    });
                }
                return Unit.INSTANCE;
            default:
                final Function1 function1 = (Function1) this.first;
                final u0.k2_2 state = (u0.v0_2) this.second;
                Boolean val = null;
                // Only a crossing away from the current flag reports: with flag false, 30 gives
                // TRUE; with flag true, -30 gives FALSE; values from -24 to 24, or past the
                // threshold on the flag's own side, call nothing.
                if (((Number) state.getValue()).floatValue() > 24.0f && !this.flag) {
                    val = Boolean.TRUE;
                } else if (((Number) state.getValue()).floatValue() < -24.0f && this.flag) {
                    val = Boolean.FALSE;
                }
                if (val != null) {
                    function1.invoke(val);
                }
                return Unit.INSTANCE;
        }
    }
}
