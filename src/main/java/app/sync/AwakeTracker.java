/*
 * Keeps a forward-only time until which some watch counts as awake. updateAwake folds a list of
 * Watch values into awakeUntil and then replaces awakeIds with the ids of the watches that are
 * connected in that list, so each call also sees the connected set left by the previous call.
 */
package app.sync;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AwakeTracker {
    public final SharedPreferences prefs;
    public final long createdAt;
    /**
     * Read as the starting point of every update and only ever raised by taking maxima, so it
     * never moves back.
     */
    public volatile long awakeUntil;
    public volatile Set awakeIds;
    public volatile Snapshot lastSnapshot;

    public AwakeTracker(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        this.createdAt = SystemClock.elapsedRealtime();
        this.awakeIds = z7.v_2.d;
        this.lastSnapshot = new Snapshot(false, false, 0L, null, false);
    }

    public final void updateAwake(List list, long now) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "watches");
        long until = this.awakeUntil;
        Iterator it = ((Collection) list).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Watch watch = (Watch) it.next();
            // Ids saved by the previous call still count here, so a watch that has just lost its
            // connection pushes the time to now one more time.
            if (watch.connected || this.awakeIds.contains(Long.valueOf(watch.id))) {
                until = Math.max(until, now);
            }
            // a watch counts as awake for 90 s after its last sign of life
            if (watch.awakeAt > 0) {
                // Capped at now so a recent sign of life can't move the time into the future: with
                // now 100000, awakeAt 50000 gives 100000 and awakeAt 5000 gives 95000.
                until = Math.max(until, Math.min(now, watch.awakeAt + 90000));
            }
        }
        this.awakeUntil = until;
        Iterator connectedIt = ((Collection) list).iterator();
        ArrayList connectedWatches = new ArrayList();
        while (true) {
            if (!connectedIt.hasNext()) {
                break;
            }
            Object next = connectedIt.next();
            if (((Watch) next).connected) {
                connectedWatches.add(next);
            }
        }
        Iterator idIt = connectedWatches.iterator();
        ArrayList ids = new ArrayList(z7.n_2.m(connectedWatches, 10));
        while (true) {
            if (!idIt.hasNext()) {
                break;
            } else {
                ids.add(Long.valueOf(((Watch) idIt.next()).id));
            }
        }
        this.awakeIds = z7.m_2.c0(ids);
    }
}
