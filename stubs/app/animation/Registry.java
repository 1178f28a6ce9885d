// Stand-in for emoji2's EmojiCompat, named app.animation.Registry: the one instance, its load state and the callbacks
// waiting for it. No emoji font is loaded in this runtime, so the state stays at its default.
package app.animation;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class Registry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static final Registry INSTANCE = new Registry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<InitCallback> callbacks = new LinkedHashSet<>();
    private int loadState = LOAD_STATE_DEFAULT;

    private Registry() {
    }

    public static Registry getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
