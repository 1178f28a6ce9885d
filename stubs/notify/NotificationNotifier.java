// Stand-in for AndroidX NotificationManagerCompat, named notify.NotificationNotifier (the manager is j3.k_2).
package notify;

import android.app.Notification;
import android.content.Context;

public final class NotificationNotifier extends j3.k_2 {

    public NotificationNotifier(Context context) {
        super(context);
    }

    public void notify(int id, Notification notification) {
        b(id, notification);
    }
}
