// Stand-in for AndroidX core's HandlerExecutor (an Executor that posts to a Handler), obfuscated as q3.c_2.
package q3;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class c_2 implements Executor {
    private final Handler handler;

    /** The int is R8's merge tag of this shape; 0 is the handler executor. */
    public c_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
