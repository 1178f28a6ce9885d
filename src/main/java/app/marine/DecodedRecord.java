package app.marine;

/**
 * The position fields of an NMEA 2000 AIS position report (PGN 129038/129039), already scaled to
 * the units of the AIS message that re-encodes them: 1/10000 minute positions, 0.1 kn speed, 0.1°
 * course and whole-degree heading, with the AIS "not available" codes where the PGN has none.
 */
public final class DecodedRecord {
    public final long longitude;
    public final long latitude;
    public final long sog;
    public final long cog;
    public final long heading;
    /** Position accuracy flag (bit 104). */
    public final long accuracy;
    /** RAIM flag (bit 105). */
    public final long raim;
    /** UTC second of the report (bits 106..111). */
    public final long timestamp;
    /** The 19-bit communication state (bits 144..162). */
    public final long radio;
    /** AIS transceiver information (bits 163..167); null when the payload ends before it. */
    public final Integer transceiver;

    public DecodedRecord(long longitude, long latitude, long sog, long cog, long heading, long accuracy, long raim,
                         long timestamp, long radio, Integer transceiver) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.sog = sog;
        this.cog = cog;
        this.heading = heading;
        this.accuracy = accuracy;
        this.raim = raim;
        this.timestamp = timestamp;
        this.radio = radio;
        this.transceiver = transceiver;
    }
}
