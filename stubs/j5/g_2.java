// Stand-in for the Play services Tasks main-thread executor (TaskExecutors.MAIN_THREAD's class), obfuscated as j5.g_2.
package j5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class g_2 implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
