package app.anchor;

import android.content.Intent;
import android.os.Build;

import com.soldano.renlenor.phone.MainActivity;

import kotlin.Unit;

/**
 * Click action for the notification-permission prompts.
 *
 * <p>Two kinds of action are run:
 * <ul>
 *   <li>{@code 0} — records that the permission was asked and requests POST_NOTIFICATIONS
 *       (Android 13 and later).</li>
 *   <li>any other value — opens the app's notification settings.</li>
 * </ul>
 */
public final class NotificationPermissionAction implements l8.a_2 {

    /** Selects which action body this instance runs. */
    public final int kind;

    public final l8.a_2 content;
    public final MainActivity activity;

    /**
     * Constructs the action.
     *
     * @param content  the action run first
     * @param activity the owning activity
     * @param kind     the action variant: 0 = request permission, other = open settings
     */
    public NotificationPermissionAction(l8.a_2 content, MainActivity activity, int kind) {
        this.kind = kind;
        this.content = content;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        l8.a_2 content = this.content;
        switch (kind) {
            case 0: {
                // The content action runs first in both branches, on every SDK.
                content.a();
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, nothing
                // beyond content runs and "notif_asked" is not written.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The flag is written before the request starts, so it is recorded even if no
                    // result ever arrives.
                    activity.getSharedPreferences("perms", 0).edit().putBoolean("notif_asked", true).apply();
                    activity.notificationIntroLauncher.a(new String[]{android.Manifest.permission.POST_NOTIFICATIONS});
                }
                return unit;
            }
            default: {
                content.a();
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                // Goes through startActivitySafely, as the app-details path does.
                activity.startActivitySafely(intent);
                return unit;
            }
        }
    }
}
