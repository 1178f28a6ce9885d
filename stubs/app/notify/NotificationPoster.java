// Stand-in for AndroidX NotificationManagerCompat, named app.notify.NotificationPoster (the manager is j3.k_2).
package app.notify;

import android.app.Notification;
import android.content.Context;

public final class NotificationPoster extends j3.k_2 {

    public NotificationPoster(Context context) {
        super(context);
    }

    public void post(int id, Notification notification) {
        b(id, notification);
    }
}
