/*
 * Plain holder of eight fields: title, a RouteDraft, a SummaryRecord, a b1_2, key, two flags and
 * note. It does not override equals or hashCode, so two instances are equal only when they are the
 * same object.
 */
package app.data2;

import androidx.lifecycle.b1_2;

import app.marine.RouteDraft;
import app.marine.SummaryRecord;

public final class SessionInfo {
    public final String title;
    public final RouteDraft source;
    public final SummaryRecord target;
    public final b1_2 restore;
    public final String key;
    public final boolean pinned;
    public final boolean active;
    public final String note;

    public SessionInfo(String title, RouteDraft source, SummaryRecord target, b1_2 restore, String key, boolean pinned, boolean active, String note) {
        super();
        this.title = title;
        this.source = source;
        this.target = target;
        this.restore = restore;
        this.key = key;
        this.pinned = pinned;
        this.active = active;
        this.note = note;
    }
}
