/*
 * Mutable session state holding a ModeLatch built from the constructor's value and sharp flag;
 * active is volatile, so a write from one thread is seen by reads on another.
 */
package app.marine;

public final class TrackSession {
    public long lastUpdate;
    public boolean ready;
    public final boolean sharp;
    public ModeLatch filter;
    public volatile boolean active;

    public TrackSession(double value, boolean sharp, boolean active) {
        this.sharp = sharp;
        this.filter = new ModeLatch(value, sharp);
        this.active = active;
    }
}
