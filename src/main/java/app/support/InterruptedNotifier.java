/*
 * Posts a localized alarm notification that opens MainActivity on its "anchor" tab. It first reads
 * a language code from device-protected storage and, if one is found, sets Localizer.langOverride
 * before any string is looked up, then makes sure the "watch_stopped" channel exists and builds
 * the notification on it. Failures while reading the preference, creating the channel or posting
 * are caught and discarded, so the call does not throw from those steps.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.k0_2;

import app.synotro.R;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.marine.Localizer;
import notifications.NotificationBuilder;
import app.anchor.AppBootstrap;

public abstract class InterruptedNotifier {
    public static void showInterruptedNotification(Context context) {
        Object storedLang;
        try {
            // Device-protected storage is readable before the user's first unlock, when ordinary
            // preferences are not; any error is kept as a Result failure instead of propagating.
            storedLang = context.createDeviceProtectedStorageContext().getSharedPreferences("direct_boot", 0).getString("lang", null);
        } catch (Throwable e) {
            storedLang = kotlin.ResultKt.createFailure(e);
        }
        // A failed read is treated like a missing key: lang becomes null and the existing override
        // is left alone.
        String lang = (String) (storedLang instanceof kotlin.Result.Failure ? null : storedLang);
        if (lang != null) {
            // A stored code in neither list clears the override to null rather than keeping the
            // previous one.
            Localizer.langOverride = (Localizer.supportedLanguages.contains(lang) || Localizer.fallbackLanguages.contains(lang)) ? lang : null;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        // With no NotificationManager, nothing is posted.
        if (notificationManager != null) {
            // A channel-creation failure is swallowed so the notification is still attempted.
            try {
                PhoneApp app = PhoneApp.instance;
                AppBootstrap.createWatchStoppedChannel(notificationManager);
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
            String body = Localizer.getString("phone.health.unlock_body");
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "watch_stopped");
            notificationBuilder.notification.icon = R.drawable.ic_stat;
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(Localizer.getString("core.health.interrupted"));
            notificationBuilder.contentText = NotificationBuilder.limitLength(body);
            // The same length-limited body is assigned to the style as well as to contentText.
            k0_2 style = new k0_2(17, false);
            style.f = NotificationBuilder.limitLength(body);
            notificationBuilder.setStyle(style);
            notificationBuilder.category = "alarm";
            // Priority 2 matches Notification.PRIORITY_MAX and visibility 1 matches
            // Notification.VISIBILITY_PUBLIC.
            notificationBuilder.priority = 2;
            notificationBuilder.visibility = 1;
            // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK
            Intent intent = new Intent(context, (Class<?>) MainActivity.class).putExtra("tab", "anchor").addFlags(268435456);
            // 201326592 = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            notificationBuilder.contentIntent = PendingIntent.getActivity(context, 5, intent, 201326592);
            // Flag 16 matches Notification.FLAG_AUTO_CANCEL, so tapping the notification dismisses
            // it.
            notificationBuilder.setFlag(16, true);
            Notification notification = notificationBuilder.build();
            // Notification.FLAG_INSISTENT
            notification.flags |= 4;
            // Notification id 5 is fixed, so each call replaces an earlier notification with that
            // id instead of adding another; a posting failure is swallowed.
            try {
                notificationManager.notify(5, notification);
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
    }
}
