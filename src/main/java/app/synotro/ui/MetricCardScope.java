/*
 * Holds the arguments of one metric card call so that invoke can call SynotroComponents.metricCard
 * again with exactly those values. The composer given to invoke is the only new input; the second
 * argument is ignored.
 */
package app.synotro.ui;

/** Restarts SynotroComponents.metricCard with the arguments it was composed with. */
public final class MetricCardScope implements l8.e_2 {
    public final String title;
    public final String value;
    public final String unit;
    public final g1.r_2 modifier;
    public final String subtitle;
    public final boolean highlighted;
    public final long accentColor;
    public final l8.e_2 icon;
    public final int maxLines;
    public final l8.a_2 onClick;
    public final String clickLabel;
    public final String footer;
    /**
     * Change flags of the first call; invoke passes them on with the lowest bit set, through
     * u0.w_2.F.
     */
    public final int changed;
    /**
     * Default bit mask of the first call, passed back as given.
     */
    public final int defaults;

    public MetricCardScope(String title, String value, String unit, g1.r_2 modifier, String subtitle,
            boolean highlighted, long accentColor, l8.e_2 icon, int maxLines, l8.a_2 onClick, String clickLabel,
            String footer, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.accentColor = accentColor;
        this.icon = icon;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.clickLabel = clickLabel;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer argument must be a u0.p_2, or the cast throws ClassCastException.
        SynotroComponents.metricCard(this.title, this.value, this.unit, this.modifier, this.subtitle,
                this.highlighted, this.accentColor, this.icon, this.maxLines, this.onClick, this.clickLabel,
                this.footer, (u0.p_2) composer, u0.w_2.F(this.changed | 1), this.defaults);
        // The l8.e_2 contract returns Object, so Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
