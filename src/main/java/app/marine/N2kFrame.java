package app.marine;

/**
 * One NMEA 2000 frame read from a "$MXPGN" line, held by the gateway parser until the payload byte
 * order is known; time is in seconds.
 */
public final class N2kFrame {
    public final int priority;
    public final long pgn;
    public final int source;
    public final int destination;
    public final byte[] data;
    public final double time;

    public N2kFrame(int priority, long pgn, int source, int destination, byte[] data, double time) {
        this.priority = priority;
        this.pgn = pgn;
        this.source = source;
        this.destination = destination;
        this.data = data;
        this.time = time;
    }
}
