/*
 * Mutable record of one session: index and startTime are fixed, lastTime and endTime may change,
 * count and avgDistance start as null, and each instance gets its own empty points list.
 */
package app.marine;

import java.util.ArrayList;
import java.util.List;

public final class Session {
    public final int index;
    public Integer count;
    public final long startTime;
    public long lastTime;
    public long endTime;
    public Double avgDistance;
    public final List points;

    public Session(int n, long l, long l2, long l3) {
        ArrayList arrayList = new ArrayList<>();
        this.index = n;
        this.count = null;
        this.startTime = l;
        this.lastTime = l2;
        this.endTime = l3;
        this.avgDistance = null;
        this.points = arrayList;
    }
}
