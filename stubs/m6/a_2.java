// Stand-in for Play Core's AppUpdateInfo, obfuscated as m6.a_2.
package m6;

import android.app.PendingIntent;

public final class a_2 {

    /** Update availability: 1 none, 2 available, 3 in progress. */
    public final int a;
    /** The intent that starts the update flow, or null. */
    public final PendingIntent b;
    /** Set once the update flow was started with this info. */
    public boolean c;

    public a_2(int availability, PendingIntent intent) {
        this.a = availability;
        this.b = intent;
    }
}
