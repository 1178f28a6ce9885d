// Stand-in for AndroidX NotificationCompat.Builder, named notifications.NotificationBuilder (the builder is j3.d_2).
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * This stub takes title, text, category, priority, visibility and intent as public fields that
 * take effect only at build(); AndroidX sets them through setters.
 */
public final class NotificationBuilder extends j3.d_2 {
    public final Notification notification;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public int visibility;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = t;
    }

    public static CharSequence limitLength(CharSequence text) {
        return c(text);
    }

    public void setStyle(Object style) {
        e(style);
    }

    public void setFlag(int flag, boolean on) {
        d(flag, on);
    }

    public Notification build() {
        e = contentTitle;
        f = contentText;
        n = category;
        i = priority;
        p = visibility;
        g = contentIntent;
        return b();
    }
}
