package app.location;

/** What a LocationRelay hands the fixes of the location manager to; it must also be a LocationSink. */
public interface LocationTarget {
}
