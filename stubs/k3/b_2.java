// Stand-in for AndroidX ContextCompat, obfuscated as k3.b_2 (a = checkSelfPermission).
package k3;

import android.content.Context;
import android.os.Process;

public final class b_2 {

    private b_2() {
    }

    /** checkSelfPermission: 0 when granted to this process, -1 when not. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
