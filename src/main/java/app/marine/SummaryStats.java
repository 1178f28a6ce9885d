package app.marine;

/**
 * The low-water summary of a night: when the lowest water comes (start), the mean and lowest depth
 * levels around it, whether it is a danger (rising), the span it covers (from, to) and a note on
 * its source ("drop" when measured at the drop point). start null means no summary.
 */
public final class SummaryStats {
    public final Double start;
    public final Double meanLevel;
    public final Double peakLevel;
    public final boolean rising;
    public final Double from;
    public final Double to;
    public final String note;

    public SummaryStats(Double start, Double meanLevel, Double peakLevel, boolean rising, Double from, Double to, String note) {
        this.start = start;
        this.meanLevel = meanLevel;
        this.peakLevel = peakLevel;
        this.rising = rising;
        this.from = from;
        this.to = to;
        this.note = note;
    }
}
