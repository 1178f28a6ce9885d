// Stand-in for kotlinx-coroutines-android's HandlerContext (Dispatchers.Main), obfuscated as w8.d_2: runs tasks on the Android main looper.
package w8;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class d_2 extends MainCoroutineDispatcher {
    /** The main looper's handler the tasks are posted to. */
    public final Handler f;
    private final boolean immediate;
    private final d_2 immediateDispatcher;

    public d_2() {
        this(new Handler(Looper.getMainLooper()), false);
    }

    private d_2(Handler handler, boolean immediate) {
        this.f = handler;
        this.immediate = immediate;
        this.immediateDispatcher = immediate ? this : new d_2(handler, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediateDispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != f.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!f.post(block)) {
            throw new java.util.concurrent.RejectedExecutionException("The main looper is gone, " + block + " was not run");
        }
    }

    /** get(key): the element of this context under key, or null. */
    public CoroutineContext.Element o(CoroutineContext.Key<?> key) {
        return get(key);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
