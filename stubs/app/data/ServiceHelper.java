// Stand-in for Compose UI's VelocityTracker under a readable name.
package app.data;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ServiceHelper {
    /** The owner slot, as the lock code that shares this name clears it. */
    public static final AtomicReferenceFieldUpdater<ServiceHelper, Object> HOLDER =
            AtomicReferenceFieldUpdater.newUpdater(ServiceHelper.class, Object.class, "owner");

    public final BaseComparator xAxis = new BaseComparator();
    public final BaseComparator yAxis = new BaseComparator();
    /** The time of the last event added, 0 after a reset. */
    public long lastTime;
    volatile Object owner;

    /** release(owner): the owner slot is emptied. */
    public void release(Object owner) {
        HOLDER.compareAndSet(this, owner, null);
    }
}
