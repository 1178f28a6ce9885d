package app.marine;

/** Air pressure over one night in hPa: the first and last reading and the largest fall between them. */
public final class PressureTrend {
    public Double first;
    public Double last;
    public Double maxDrop;

    @Override
    public final String toString() {
        return "Pressure(first=" + first + ", last=" + last + ", maxDrop=" + maxDrop + ")";
    }
}
