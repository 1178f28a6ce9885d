// Stand-in for AndroidX NotificationManagerCompat, obfuscated as j3.k_2: posts and cancels through the real
// NotificationManager.
package j3;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class k_2 {
    /** The system's NotificationManager (read for areNotificationsEnabled). */
    public final NotificationManager b;

    public k_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** cancel(id). */
    public final void a(int id) {
        b.cancel(null, id);
    }

    /** notify(id, notification). */
    public final void b(int id, Notification notification) {
        b.notify(null, id, notification);
    }
}
