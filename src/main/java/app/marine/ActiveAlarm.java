package app.marine;

/** An alarm raised during the night watch, live until it is acknowledged. */
public final class ActiveAlarm {
    public final int id;
    public final boolean acknowledged;

    public ActiveAlarm(int id, boolean acknowledged) {
        this.id = id;
        this.acknowledged = acknowledged;
    }
}
