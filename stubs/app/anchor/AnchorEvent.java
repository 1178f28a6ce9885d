// Stand-in for Compose runtime's SnapshotStateObserver, named app.anchor.AnchorEvent: its scopes and change queue.
package app.anchor;

public final class AnchorEvent {
    /** Guards the scopes. */
    public final Object lock = new Object();
    /** Set while the notifications are being sent. */
    public boolean sending;
    /** The observed scopes: the first size entries of content are AnchorScope. */
    public final Scopes scopes = new Scopes();

    /**
     * Moves queued state changes into the scopes that read them; true when any scope was
     * invalidated. Without snapshots no change is ever queued, so there is nothing to move.
     */
    public boolean drainChanges() {
        return false;
    }

    /** The scopes vector. */
    public static final class Scopes {
        public Object[] content = new Object[16];
        public int size;
    }
}
