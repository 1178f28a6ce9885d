// Stand-in for kotlinx.coroutines' MutexImpl, obfuscated as d9.e_2: a Mutex that hands on to a real Mutex (e = tryLock, f = unlock).
package d9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class e_2 implements Mutex {
    private final Mutex mutex = MutexKt.Mutex(false);

    /** tryLock() */
    public boolean e() {
        return mutex.tryLock(null);
    }

    /** unlock(owner) */
    public void f(Object owner) {
        mutex.unlock(owner);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        return mutex.lock(owner, continuation);
    }

    /**
     * A select on this clause hands its block the wrapped inner mutex, not this object, unlike the
     * library's MutexImpl, whose onLock passes the mutex itself.
     */
    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
