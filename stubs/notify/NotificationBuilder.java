// Stand-in for AndroidX NotificationCompat.Builder, named notify.NotificationBuilder (the builder is j3.d_2).
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * This stub takes title, text, category, priority and intent as public fields that take effect
 * only at build(); AndroidX uses setters.
 */
public final class NotificationBuilder extends j3.d_2 {
    public final Notification notification;
    public CharSequence title;
    public CharSequence text;
    public String category;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = t;
    }

    public static CharSequence limitLength(CharSequence text) {
        return c(text);
    }

    public void setFlag(int flag, boolean on) {
        d(flag, on);
    }

    public Notification build() {
        e = title;
        f = text;
        n = category;
        i = priority;
        g = contentIntent;
        return b();
    }
}
