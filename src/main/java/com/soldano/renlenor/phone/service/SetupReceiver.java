/*
 * Handles three custom actions against the anchor controller taken from the app graph. The two
 * suggestion actions call onInMarina or declineSuggestion. The reminder action posts an evening
 * reminder notification showing the stored sunset time. If the graph cannot be obtained, or the
 * action is null or any other string, nothing happens.
 */
package com.soldano.renlenor.phone.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.synotro.R;

import com.soldano.renlenor.phone.PhoneApp;

import app.support.CoroutineResults;

import notify.NotificationBuilder;
import notify.NotificationNotifier;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.marine.LogWriter;
import app.marine.WatchState;
import app.marine.Localizer;
import app.marine.DiagnosticLog;

import app.anchor.AppBootstrap;
import app.anchor.WatchHub;

import anchor.AlarmNotifier;
import anchor.AnchorController;


/**
 * Handles the anchor reminder and the suggestion notification actions.
 */
public final class SetupReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Object component;
        try {
            component = AppBootstrap.getComponent();
        } catch (Throwable e) {
            component = kotlin.ResultKt.createFailure(e);
        }
        // A failed lookup becomes null, so the receiver returns instead of throwing.
        WatchHub graph = (WatchHub) (component instanceof kotlin.Result.Failure ? null : component);
        if (graph == null) return;
        AnchorController anchor = graph.anchorController;
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "com.example.renlenor.phone.SUGGEST_MARINA":
                anchor.onInMarina();
                break;
            case "com.example.renlenor.phone.SUGGEST_LATER":
                anchor.declineSuggestion();
                break;
            case "com.example.renlenor.phone.REMINDER": {
                WatchHub anchorGraph = anchor.state;
                // The reminder is shown only when the evening reminder setting is on and neither
                // the anchor tracker nor the session is active.
                if (anchorGraph.settingsStore.current().eveningReminder
                        && !((WatchState) anchorGraph.anchorTracker.state.getValue()).active
                        && !anchorGraph.session.isActive()) {
                    // A stored 0, which is also the default when the key is missing, means no
                    // sunset time and suppresses the reminder.
                    long sunset = anchor.prefs().getLong("reminder_sunset", 0L);
                    if (sunset > 0L) {
                        Object[] args = new Object[1];
                        // The value is in seconds, so it is multiplied by 1000 for Date: 3600
                        // becomes 3,600,000 ms. Formatting uses the device's default time zone and
                        // Locale.US.
                        args[0] = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(sunset * 1000));
                        PhoneApp app = anchorGraph.app;
                        NotificationBuilder builder = new NotificationBuilder(app, "reminders");
                        builder.notification.icon = R.drawable.ic_stat;
                        builder.title = NotificationBuilder.limitLength(Localizer.getString("core.anchor.reminder"));
                        builder.text = NotificationBuilder.limitLength(
                                Localizer.getString("core.anchor.reminder_body", args));
                        builder.category = "reminder";
                        builder.priority = 0;
                        // 4202 is both the pending intent request code and the notification id
                        // below, so a later reminder replaces an earlier one.
                        builder.contentIntent = AlarmNotifier.activityPendingIntent(4202, app, "start");
                        builder.setFlag(16, true);
                        Notification notification = builder.build();
                        // A failing notify is swallowed, and the log entries below are still
                        // written.
                        try {
                            new NotificationNotifier(app).notify(4202, notification);
                        } catch (Throwable e) {
                            CoroutineResults.failure(e);
                        }
                        LogWriter.logEntry(anchorGraph.nightStore, "reminder", null, 6);
                        DiagnosticLog.log("anchor", "reminder shown");
                    }
                }
                break;
            }
        }
    }
}
