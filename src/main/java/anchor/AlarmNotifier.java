/*
 * Builds and posts the app's Android notifications for anchor alarms, position and battery health,
 * AIS danger, route arrivals and the background watch service, and decides how to recover that
 * service when it is not running. buildHealthAlert and buildDangerAlert only compose title/body
 * pairs from state. postNotification and showServiceNotification build and post the notifications,
 * and each catches any Throwable from the post. Ids are split up: 5 for the service notice, 4002
 * and 4003 for arrivals, and 4100 plus the code ordinal for warnings. restoreService inspects
 * watch state and settings and then either leaves a live service alone, starts it through
 * startWatchService, or falls back to a tap-to-open notice that opens MainActivity on a chosen
 * tab.
 */
package anchor;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.k0_2;

import app.synotro.R;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.SetupReceiver;
import com.soldano.renlenor.phone.service.WatchService;

import app.anchor.AppBootstrap;

import java.util.Collection;

import app.marine.AisTarget;
import app.marine.AlarmCode;
import app.marine.TrackingState;
import app.marine.AlarmLevel;
import app.marine.AnchorLog;
import app.marine.AppSettings;
import app.marine.ClosestApproach;
import app.marine.Environment;
import app.marine.GpsFixInput;
import app.marine.Issue;
import app.marine.Localizer;
import app.marine.LocationStatus2;
import app.marine.MarineForecastParser;
import app.marine.SignalMode;
import app.marine.WatchState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmNotifier {
    public static final AlarmNotifier INSTANCE = new AlarmNotifier();

    /**
     * Opens MainActivity on the anchor tab with action as the "page" extra; a distinct requestCode
     * keeps the PendingIntents for different actions apart, since the system matches
     * PendingIntents by request code as well as by intent.
     */
    public static final PendingIntent activityPendingIntent(int requestCode, PhoneApp app, String action) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("tab", "anchor").putExtra("page", action).addFlags(805306368);
        return PendingIntent.getActivity(app, requestCode, intent, 201326592);
    }

    /**
     * Targets SetupReceiver with action as the intent action; as with activityPendingIntent,
     * callers need distinct request codes for distinct actions.
     */
    public static PendingIntent broadcastPendingIntent(int requestCode, PhoneApp app, String action) {
        return PendingIntent.getBroadcast(app, requestCode, new Intent(app, SetupReceiver.class).setAction(action), 201326592);
    }

    /**
     * Chooses the pair by the ordinal of anchor.alarm: 0 gives two empty strings, 1 a drag alarm,
     * 2 a position-health warning, 3 a battery warning, and any other ordinal throws. now is used
     * only to build the snapshot that dates the last fix.
     */
    public static y7.f_2 buildHealthAlert(Context ctx, WatchState anchor, long now) {
        String body;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(anchor, "a");
        Environment environmentState = anchor.env;
        TrackingState issuePrefix = anchor.alarm;
        switch (issuePrefix.ordinal()) {
            case 0:
                return new y7.f_2("", "");
            case 1:
                String title = ctx.getString(R.string.alarm_drag);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                Double distance = anchor.distanceMeters;
                // A missing distance is shown as 0 rather than failing, next to the radius from
                // reachRadius().
                double dist = distance != null ? distance.doubleValue() : 0.0;
                Object[] params = {o8.a_2.a(dist), o8.a_2.a(anchor.reachRadius())};
                body = ctx.getString(R.string.alarm_drag_sub, params);
                return new y7.f_2(title, body);
            case 2:
                // The heading depends on whether the alarm equals TrackingState.BATTERY, so this
                // arm can yield either the stopping-soon or the not-working title.
                String issuePrefix2 = issuePrefix == TrackingState.BATTERY ? Localizer.getString("core.health.stopping_soon") : Localizer.getString("core.health.not_working");
                Issue noPosIssue = anchor.findIssue(AlarmCode.NO_POSITION);
                // Without a NO_POSITION issue the generic R.string.alarm_gps text is used instead
                // of a reason.
                if (noPosIssue != null) {
                    GpsFixInput pos = anchor.buildSnapshot(now, environmentState);
                    long lastSeen = pos.lastGoodFixAt;
                    // Age counts from the last good fix, or from watch start when no fix was ever
                    // recorded; e.g. now 1000, lastGoodFixAt 0 and watchStartedAt 400 give an age
                    // of 600 in the snapshot's time units.
                    if (lastSeen <= 0) {
                        lastSeen = pos.watchStartedAt;
                    }
                    long age = pos.now - lastSeen;
                    body = null;
                    LocationStatus2 status = noPosIssue.reason;
                    if (status != null) {
                        switch (status) {
                            case JUMPS:
                                Integer jump = noPosIssue.jumpM;
                                // A missing jump distance is formatted as 0.
                                String r1 = Localizer.getString("core.health.reason_jumps",
                                        u8.n_2.j(MarineForecastParser.formatDistance((double) (jump != null ? jump.intValue() : 0)), ' ', '\u00a0'),
                                        MarineForecastParser.formatAge(age));
                                String r2 = u8.n_2.k(r1, " \u2014", "\u00a0\u2014");
                                body = u8.n_2.k(r2, " \u2013", "\u00a0\u2013");
                                break;
                            case POOR_ACCURACY:
                                Object accuracy = noPosIssue.accuracyM;
                                // An unknown accuracy is shown as "?".
                                body = Localizer.getString("core.health.reason_accuracy", accuracy == null ? "?" : accuracy, MarineForecastParser.formatAge(age));
                                break;
                            case DENIED:
                                body = Localizer.getString("core.health.reason_denied");
                                break;
                            case OFF:
                                body = Localizer.getString("core.health.reason_location_off");
                                break;
                            case NO_FIX:
                                // described by the position source below
                                break;
                            default:
                                throw new f0_2();
                        }
                    }
                    // Reached for NO_FIX or a null reason. Wording follows the source: plotter,
                    // both (plotter and GPS, "no position"), and any other source counts as GPS.
                    if (body == null) {
                        SignalMode sourceMode = noPosIssue.source;
                        if (sourceMode == SignalMode.PLOTTER) {
                            body = Localizer.getString("core.health.reason_no_plotter", MarineForecastParser.formatAge(age));
                        } else if (sourceMode == SignalMode.BOTH) {
                            body = Localizer.getString("core.health.reason_no_pos", MarineForecastParser.formatAge(age));
                        } else {
                            body = Localizer.getString("core.health.reason_no_gps", MarineForecastParser.formatAge(age));
                        }
                    }
                } else {
                    body = ctx.getString(R.string.alarm_gps);
                    Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                }
                return new y7.f_2(issuePrefix2, body);
            case 3:
                // The percentage comes from the BATTERY_CRITICAL issue first, then from the
                // environment reading, and is 0 when both are null.
                Issue battIssue = anchor.findIssue(AlarmCode.BATTERY_CRITICAL);
                Integer pctInt = battIssue != null ? battIssue.percent : null;
                if (pctInt == null) {
                    pctInt = environmentState.battery;
                }
                Integer percent = pctInt != null ? pctInt : 0;
                String battIssuePrefix = issuePrefix == TrackingState.BATTERY ? Localizer.getString("core.health.stopping_soon") : Localizer.getString("core.health.not_working");
                // Slow charging takes precedence, so the charge-slow text replaces the percentage
                // message.
                if (environmentState.chargeSlow) {
                    body = Localizer.getString("phone.health.charge_slow");
                } else {
                    Object[] params3 = {percent};
                    body = Localizer.getString("core.health.reason_battery", params3);
                }
                return new y7.f_2(battIssuePrefix, body);
            default:
                throw new f0_2();
        }
    }

    /**
     * Removes the service notice, which showServiceNotification posts under the same id 5.
     */
    public static void cancelAnchorNotification(ContextWrapper app) {
        try {
            int id = 5;
            new j3.k_2(app).a(id);
        } catch (Throwable th) {
            g6.ye.a(th);
        }
    }

    /**
     * Cancels each WARN-level code that is absent from active; each code owns id 4100 plus its
     * ordinal, so a WARN code at ordinal 7 maps to 4107. Non-WARN codes and still-active codes are
     * skipped, and each cancel has its own try so one failure does not stop the loop.
     */
    public static void cancelWarnings(ContextWrapper app, Collection<AlarmCode> active) {
        for (AlarmCode code : AlarmCode.values()) {
            if (code.alarmLevel != AlarmLevel.WARN || active.contains(code)) {
                continue;
            }
            try {
                int id = 4100 + code.ordinal();
                new j3.k_2(app).a(id);
            } catch (Throwable th) {
                g6.ye.a(th);
            }
        }
    }

    public static y7.f_2 buildDangerAlert(PhoneApp app, AisTarget t, ClosestApproach c) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(c, "c");
        String title = app.getString(R.string.ais_danger_title, t.displayName());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The value from o8.a_2.a is raised to at least 1, so the time to closest approach never
        // shows as 0.
        Object[] params = {MarineForecastParser.formatDistance(c.cpaM), Math.max(1, o8.a_2.a(c.tcpaMin)), MarineForecastParser.formatDirection(c.bearingDeg)};
        String body = app.getString(R.string.ais_danger_text, params);
        return new y7.f_2(title, body);
    }

    public static String formatLocalized(String value) {
        // Fills the localized "core.fmt.m_2" template with the given value.
        String r1 = Localizer.getString("core.fmt.m_2", value);
        return u8.n_2.j(r1, ' ', '\u00a0');
    }

    /**
     * Bit 32 of flags makes the notification low-importance, and bit 64 discards channelOverride.
     * With no channel left, importance picks "alarm" or "reminders" and the category follows it.
     * Example: flags 96 sets both bits, giving channel "reminders" and category "navigation";
     * flags 0 with a null override gives "alarm" for both.
     */
    public static void postNotification(AlarmNotifier self, Context context, int notificationId, String title,
                                        String body, String openTab, String channelOverride, int flags) {
        int importance = (flags & 32) != 0 ? 0 : 1;
        String channel = (flags & 64) != 0 ? null : channelOverride;
        if (channel == null) {
            channel = importance != 0 ? "alarm" : "reminders";
        }
        j3.d_2 builder = new j3.d_2(context, channel);
        builder.t.icon = R.drawable.ic_stat;
        builder.e = j3.d_2.c(title);
        builder.f = j3.d_2.c(body);
        k0_2 style = new k0_2(17, false);
        style.f = j3.d_2.c(body);
        builder.e(style);
        String cat = (importance != 0 ? "alarm" : "navigation");
        builder.n = cat;
        builder.i = 1;
        Intent openActivity = new Intent(context, MainActivity.class).putExtra("tab", openTab).addFlags(268435456);
        // Using notificationId as the request code gives each notification its own PendingIntent,
        // so a tap opens the tab it was posted with.
        builder.g = PendingIntent.getActivity(context, notificationId, openActivity, 201326592);
        builder.d(16, true);
        Notification notification = builder.b();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        try {
            new j3.k_2(context).b(notificationId, notification);
        } catch (Throwable th) {
            g6.ye.a(th);
        }
    }

    /**
     * reason only appears in the log. The checks run in order: a live service ends the work; if
     * nothing needs background running, only a plain notice is shown; without background location,
     * the notice uses the interrupted wording when anchored; otherwise the service is started, and
     * the notice is shown only if starting fails.
     */
    public static void restoreService(Context context, String reason, boolean hasBgLocation) {
        boolean serviceRunning = WatchService.running;
        PhoneApp app = PhoneApp.instance;
        app.anchor.WatchHub component = AppBootstrap.getComponent();
        // Background running is needed when an anchor watch is active, AIS guard is on, or
        // auto-anchor is allowed under the current settings.
        boolean needsBackground = ((WatchState) component.anchorTracker.state.getValue()).active
                || component.settingsStore.z().aisGuard
                || component.isAutoAnchorAllowed(component.settingsStore.z());
        if (WatchService.running) {
            AnchorLog log = AnchorLog.INSTANCE;
            AnchorLog.writeLine("service", "restore (" + reason + "): service alive - nothing to do");
            return;
        }
        // Read from the tracker state again; it decides whether the fallback notice uses the
        // interrupted wording and the "watch_stopped" channel.
        boolean anchored = ((WatchState) AppBootstrap.getComponent().anchorTracker.state.getValue()).active;
        if (!needsBackground) {
            AnchorLog log = AnchorLog.INSTANCE;
            AnchorLog.writeLine("service", "restore (" + reason + "): route only - notify, not in background");
            showServiceNotification(context, null, false);
            return;
        }
        if (!hasBgLocation) {
            AnchorLog log = AnchorLog.INSTANCE;
            AnchorLog.writeLine("service", "restore (" + reason + "): no background location - notify");
            showServiceNotification(context, null, anchored);
            return;
        }
        if (startWatchService(context)) {
            return;
        }
        showServiceNotification(context, null, anchored);
    }

    /**
     * Starts the service only when settings have loaded and the legal terms are current; otherwise
     * it only writes a localized log line.
     */
    public static void startWatchIfAllowed(MainActivity activity) {
        PhoneApp app = PhoneApp.instance;
        AppSettings settings = AppBootstrap.getComponent().settingsStore.z();
        boolean settingsReady;
        if (settings.loaded) {
            settingsReady = settings.legal.isCurrent();
        } else {
            settingsReady = false;
        }
        if (settingsReady) {
            startWatchService(activity);
            return;
        }

        AnchorLog log = AnchorLog.INSTANCE;
        AnchorLog.writeLine("service", Localizer.getString("phone.watch_service.start_usloviya_ne_prinyaty_ne"));
    }

    /**
     * The outcome is Unit on success or the value from g6.ye.a after a throw, and the method
     * returns true unless that outcome is a y7.h_2. A failure found by y7.i.a is logged with only
     * the exception's simple class name, and the caller decides any fallback.
     */
    public static boolean startWatchService(Context context) {
        Object result;
        try {
            Intent intent = new Intent(context, WatchService.class);
            context.startForegroundService(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = g6.ye.a(th);
        }
        var failure = y7.i.a(result);
        if (failure != null) {
            AnchorLog log = AnchorLog.INSTANCE;
            String name = failure.getClass().getSimpleName();
            AnchorLog.writeLine("service", "start failed: " + name);
        }
        return !(result instanceof y7.h_2);
    }

    /**
     * The boolean switches several things at once: the interrupted title, the restart-tap body,
     * the "watch_stopped" channel (registered first through AppBootstrap), the anchor tab and an
     * extra flag bit. When false, the notice uses the open-app title, the "alarm" channel and the
     * map tab. A non-null customBody replaces only the body text.
     */
    public static void showServiceNotification(Context context, String customBody, boolean startedOnBoot) {
        String title = startedOnBoot ? Localizer.getString("core.health.interrupted") : Localizer.getString("wear.renlenor_service.renlenor_otkroyte_prilozhenie");
        String title2 = (customBody != null) ? customBody
                : startedOnBoot ? Localizer.getString("core.health.restart_tap")
                : Localizer.getString("wear.renlenor_service.fonovye_rezhimy_yakor_slezhenie_za");
        if (startedOnBoot) {
            var manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                PhoneApp app = PhoneApp.instance;
                AppBootstrap.createWatchStoppedChannel(manager);
            }
        }
        j3.d_2 builder = new j3.d_2(context, startedOnBoot ? "watch_stopped" : "alarm");
        builder.t.icon = R.drawable.ic_stat;
        builder.e = j3.d_2.c(title);
        builder.f = j3.d_2.c(title2);
        k0_2 style = new k0_2(17, false);
        style.f = j3.d_2.c(title2);
        builder.e(style);
        builder.n = "alarm";
        builder.i = 2;
        builder.p = 1;
        String tab = startedOnBoot ? "anchor" : "map";
        Intent openActivity = new Intent(context, MainActivity.class).putExtra("tab", tab).addFlags(268435456);
        // Request code 5 matches the notification id, which cancelAnchorNotification also uses.
        builder.g = PendingIntent.getActivity(context, 5, openActivity, 201326592);
        builder.d(16, true);
        Notification notification = builder.b();
        if (startedOnBoot) {
            notification.flags |= 4;
        }
        Intrinsics.checkNotNullExpressionValue(notification, "apply(...)");
        try {
            int notificationId = 5;
            new j3.k_2(context).b(notificationId, notification);
        } catch (Throwable th) {
            g6.ye.a(th);
        }
    }

    public void notifyArrived(PhoneApp app, String pointName, boolean isFinalWaypoint) {
        Intrinsics.checkNotNullParameter(pointName, "name");
        // A final waypoint and an intermediate point use ids 4002 and 4003, so one arrival does
        // not replace the other; flags 96 send the notice to the "reminders" channel with the
        // "navigation" category, and a tap opens the map tab.
        int id = isFinalWaypoint ? 4002 : 4003;
        String title = app.getString(R.string.n_arrived, pointName);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String getString = app.getString(isFinalWaypoint ? R.string.n_arrived_route : R.string.n_arrived_point);
        Intrinsics.checkNotNullExpressionValue(getString, "getString(...)");
        postNotification(this, app, id, title, getString, "map", null, 96);
    }
}
