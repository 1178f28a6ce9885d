/*
 * Reads the phone's alarm, location and battery state from Android system services into fields
 * that other threads can read. Each check catches failures and returns a neutral value instead of
 * throwing. getBatteryStatus polls a BATTERY_CHANGED intent at most every 30 s and passes it to
 * updateBattery, which stores the level, the charging and plugged flags and the update time. The
 * same poll refreshes backgroundRestricted.
 */
package app.marine;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;

import com.soldano.renlenor.phone.PhoneApp;

import app.collections.StateBox;
import app.compat.ContextHelper;
import app.location.LocationUtils;
import kotlin.Pair;
import app.support.MathUtils;

public final class DeviceStatusMonitor {
    /**
     * Application context, so the monitor does not keep an activity alive.
     */
    public final Context context;
    public volatile Integer batteryLevel;
    public volatile boolean charging;
    public volatile boolean plugged;
    public volatile long lastUpdate;
    public volatile LocationStatus locationStatus;
    public final StateBox state;
    public volatile boolean active;
    public Reading lastReading;
    public volatile long lastCheck;
    /** The location status as last checked, kept by the watch hub's status task between checks. */
    public volatile LocationStatus cachedStatus;
    /** Whether Do Not Disturb blocked alarms at the last check (kept like cachedStatus). */
    public volatile boolean alarmsBlocked;
    /** Whether the system restricts the app's background work, read with the battery broadcast. */
    public volatile boolean backgroundRestricted;
    public DeviceStatusMonitor(PhoneApp ctx) {
        this.context = ctx.getApplicationContext();
        this.state = new StateBox();
        this.locationStatus = LocationStatus.OK;
    }
    public final AlarmMode getDndState() {
        Object result;
        Object obj = AlarmMode.OFF;
        try {
            NotificationManager nm = (NotificationManager) this.context.getSystemService(NotificationManager.class);
            // Filter 3 always reports alarms blocked and filter 4 always reports them allowed; any
            // other filter gives OFF.
            switch (nm.getCurrentInterruptionFilter()) {
            case 2: {
                // Before API 28 priority mode counts as ALARMS_OK without reading the policy; API
                // 28 and 29 read getNotificationPolicy, and API 30 and later read the consolidated
                // policy.
                int sdk = Build.VERSION.SDK_INT;
                int cats;
                // In priority-only mode alarms are blocked unless the alarms category (0x20) is allowed
                if (sdk >= 28 && ((cats = (sdk < 30
                    ? nm.getNotificationPolicy()
                    : nm.getConsolidatedNotificationPolicy()
                )
                    .priorityCategories) & 32) == 0) {
                    result = AlarmMode.ALARMS_BLOCKED;
                } else {
                    result = AlarmMode.ALARMS_OK;
                }
                break;
            }
            case 3:
                result = AlarmMode.ALARMS_BLOCKED;
                break;
            case 4:
                result = AlarmMode.ALARMS_OK;
                break;
            default:
                result = obj;
                break;
            }
        } catch (Throwable th) {
            // Any exception, including a missing service, is captured here and becomes OFF below.
            result = kotlin.ResultKt.createFailure(th);
        }
        return (AlarmMode) (result instanceof kotlin.Result.Failure ? obj : result);
    }
    public final LocationStatus getLocationStatus() {
        // 0 is PERMISSION_GRANTED; either fine or coarse permission is enough, and holding neither
        // gives DENIED without touching the location service.
        if (ContextHelper.checkPermission(
                this.context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
            || ContextHelper.checkPermission(
                this.context,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == 0
        ) {
            Object result;
            try {
                LocationManager lm = (LocationManager) this.context.getSystemService(LocationManager.class);
                result = LocationUtils.isLocationEnabled(lm);
            } catch (Throwable err) {
                result = kotlin.ResultKt.createFailure(err);
            }
            // A failure while asking the location manager counts as enabled, so only a definite
            // false gives OFF.
            if (!((Boolean) (result instanceof kotlin.Result.Failure ? Boolean.TRUE : result)).booleanValue()) {
                return LocationStatus.OFF;
            }
            return LocationStatus.OK;
        }
        return LocationStatus.DENIED;
    }
    public final Pair getBatteryStatus() {
        long now = SystemClock.elapsedRealtime();
        // Refreshes only while lastReading is null and either no update has happened yet or the
        // last one is more than 30,000 ms old on the elapsed-realtime clock; otherwise the cached
        // fields are returned as they are.
        if (this.lastReading == null && (this.lastUpdate == 0L || now - this.lastUpdate > 30000L)) {
            Object result;
            try {
                result = ContextHelper.registerReceiver(this.context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), 4);
            } catch (Throwable err) {
                result = kotlin.ResultKt.createFailure(err);
            }
            // A failed or null result skips updateBattery and leaves lastUpdate unchanged, so the
            // next call tries again.
            Intent batteryIntent = !(result instanceof kotlin.Result.Failure)
                ? (Intent) result
                : null;
            if (batteryIntent != null) {
                this.updateBattery(batteryIntent);
            }
            // Background restriction is queried only on API 28 and later; older devices keep the
            // previous value, which starts as false.
            if (Build.VERSION.SDK_INT >= 28) {
                ActivityManager activityManager = (ActivityManager) this.context.getSystemService(ActivityManager.class);
                this.backgroundRestricted = activityManager != null && activityManager.isBackgroundRestricted();
            }
        }
        Integer level = this.batteryLevel;
        Boolean charging = this.charging;
        // The level is null until a valid battery reading has been stored.
        return new Pair(level, charging);
    }
    /**
     * Synchronized so that concurrent calls cannot interleave their four field writes.
     */
    public final synchronized void updateBattery(Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        int status = intent.getIntExtra("status", -1);
        int plugged = intent.getIntExtra("plugged", 0);
        // Integer division followed by a clamp to 0..100: level 45 of scale 50 gives 90, and level
        // 2 of 3 gives 66; a negative level or a scale of zero or less gives null.
        Integer percentage = level < 0 || scale <= 0
            ? (Integer) null
            : Integer.valueOf(MathUtils.clamp(
                level * 100 / scale,
                0,
                100
            ));
        long now = SystemClock.elapsedRealtime();
        Pair flags = AnchorUtil.updateAlarmState(
            status,
            plugged,
            percentage,
            now,
            this.state
        );
        boolean charging = (Boolean) flags.getFirst();
        boolean isPlugged = (Boolean) flags.getSecond();
        this.batteryLevel = percentage;
        this.charging = charging;
        this.plugged = isPlugged;
        this.lastUpdate = now;
    }
}
