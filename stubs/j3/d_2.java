// Stand-in for AndroidX NotificationCompat.Builder, obfuscated as j3.d_2: builds a real android.app.Notification with
// Notification.Builder (t = template for icon, when and flags; e/f = title/text; g = content intent; i = priority;
// n = category; p = visibility; r = timeout).
package j3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import java.lang.reflect.Field;

public class d_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** The template the caller sets the small icon, the time and flags on. */
    public final Notification t = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int i;
    public String n;
    public int p;
    public long r;
    /** Whether the time is shown. */
    public boolean showWhenSet = true;
    private Object style;

    public d_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.t.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength: long texts are cut to 5120 characters. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears a Notification flag (16 = auto cancel). */
    public final void d(int flag, boolean on) {
        if (on) {
            t.flags |= flag;
        } else {
            t.flags &= ~flag;
        }
    }

    /** setStyle: a big-text style keeps its text in field f. */
    public final void e(Object style) {
        this.style = style;
    }

    /** build. */
    @SuppressWarnings("deprecation")
    public Notification b() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(t.icon)
                .setWhen(t.when)
                .setShowWhen(showWhenSet)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(i)
                .setCategory(n)
                .setVisibility(p);
        if (r > 0L) {
            builder.setTimeoutAfter(r);
        }
        CharSequence bigText = bigText(style);
        if (bigText != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        }
        Notification notification = builder.build();
        notification.flags |= t.flags;
        return notification;
    }

    private static CharSequence bigText(Object style) {
        if (style == null) {
            return null;
        }
        try {
            Field text = style.getClass().getField("f");
            Object value = text.get(style);
            return value instanceof CharSequence ? (CharSequence) value : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
