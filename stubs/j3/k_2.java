// Stand-in for AndroidX NotificationManagerCompat, obfuscated as j3.k_2: posts and cancels through the real
// NotificationManager.
package j3;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class k_2 {
    private final NotificationManager manager;

    public k_2(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** cancel(id). */
    public final void a(int id) {
        manager.cancel(null, id);
    }

    /** notify(id, notification). */
    public final void b(int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
