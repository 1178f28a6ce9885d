// Stand-in for AndroidX NotificationCompat.Builder, named app.notify.NotificationBuilder (the builder is j3.d_2).
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder extends j3.d_2 {
    public final Notification template;
    public CharSequence title;
    public CharSequence text;
    public String category;
    public int priority;
    public boolean showWhen = true;
    public boolean autoCancel;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.template = t;
    }

    public static CharSequence asText(CharSequence text) {
        return c(text);
    }

    public void setStyle(Object style) {
        e(style);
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
        showWhenSet = showWhen;
        // A false autoCancel leaves the flag as setFlag left it, unlike NotificationCompat's
        // setAutoCancel(false), which clears it.
        if (autoCancel) {
            d(Notification.FLAG_AUTO_CANCEL, true);
        }
        return b();
    }
}
