package model;

/**
 * One tile of the night plan's history strip: its time label, the direction its small chart
 * points to, the main and secondary values, and how it is marked (highlighted, alerted, or a
 * warning level of 2 and above).
 */
public final class NightEntry {
    public final long label;
    public final double chartValue;
    public final double value;
    public final double secondaryValue;
    public final int highlightFlag;
    public final int alertFlag;
    public final int level;

    public NightEntry(long label, double chartValue, double value, double secondaryValue, int highlightFlag, int alertFlag,
            int level) {
        this.label = label;
        this.chartValue = chartValue;
        this.value = value;
        this.secondaryValue = secondaryValue;
        this.highlightFlag = highlightFlag;
        this.alertFlag = alertFlag;
        this.level = level;
    }
}
