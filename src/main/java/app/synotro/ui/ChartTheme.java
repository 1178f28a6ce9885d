package app.synotro.ui;

/** The colours (ARGB) of the night-log charts, one set per light and dark theme. */
public final class ChartTheme {
    public final int secondaryAxisColor;
    public final int gridColor;
    public final int lineColor;
    public final int dashedLineColor;
    public final int textColor;
    public final int anchorColor;
    public final int alarmColor;
    public final int gradientStartColor;
    public final int gradientEndColor;
    public final int markerColor;
    /** Translucent fill of the anchored spans. */
    public final int sessionColor;
    /** Translucent fill of the gaps in the data. */
    public final int gapColor;

    public ChartTheme(int secondaryAxisColor, int gridColor, int lineColor, int dashedLineColor, int textColor,
            int anchorColor, int alarmColor, int gradientStartColor, int gradientEndColor, int markerColor,
            int sessionColor, int gapColor) {
        this.secondaryAxisColor = secondaryAxisColor;
        this.gridColor = gridColor;
        this.lineColor = lineColor;
        this.dashedLineColor = dashedLineColor;
        this.textColor = textColor;
        this.anchorColor = anchorColor;
        this.alarmColor = alarmColor;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        this.markerColor = markerColor;
        this.sessionColor = sessionColor;
        this.gapColor = gapColor;
    }
}
