/*
 * Holds one timestamped event: a what label checked non-null, an items list that is not checked,
 * and an int level.
 */
package app.marine;

import java.util.List;

public final class Notice {
    public final long timeMillis;
    public final String what;
    public final List items;
    public final int level;

    public Notice(long timeMillis, String what, List items, int level) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(what, "what");
        this.timeMillis = timeMillis;
        this.what = what;
        this.items = items;
        this.level = level;
    }

    // The night export's names for a logged event.

    public final String getType() {
        return what;
    }

    /**
     * Shares the stored list instance, which may be null because the constructor does not check
     * it.
     */
    public final List getDetails() {
        return items;
    }

    public final long getTime() {
        return timeMillis;
    }
}
