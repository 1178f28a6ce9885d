// Stand-in for AndroidX core's ContextCompat (getMainExecutor), obfuscated as k3.a_2.
package k3;

import android.content.Context;
import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    /** getMainExecutor: runs tasks on the main thread of the context. */
    public static Executor a(Context context) {
        return context.getMainExecutor();
    }
}
