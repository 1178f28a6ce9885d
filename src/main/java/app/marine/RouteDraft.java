/*
 * Mutable route draft: text fields start empty, times stay null until set, and points and tracks
 * start as empty lists.
 */
package app.marine;

import java.util.ArrayList;

public final class RouteDraft {
    public String title;
    public String notes;
    public String tag;
    public Long startTime;
    public Long endTime;
    public final ArrayList points;
    public final ArrayList tracks;
    public Long firstSeen;
    public Long lastSeen;
    public RouteDraft() {
        this.title = "";
        this.notes = "";
        this.tag = "";
        this.points = new ArrayList();
        this.tracks = new ArrayList();
    }

    /** The night export's name for the notices: the night's logged events. */
    public final ArrayList getEvents() {
        // Returns the tracks list itself, so changes made through it show in the draft.
        return tracks;
    }
}
