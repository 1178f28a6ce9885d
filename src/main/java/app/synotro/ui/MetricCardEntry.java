package app.synotro.ui;

/**
 * The inside of a metric card: the title, the icon if any, the value with its unit (in the accent
 * colour when the card is highlighted), the subtitle in at most maxLines lines, and the footer.
 */
public final class MetricCardEntry implements l8.f_2 {
    public final String title;
    public final String subtitle;
    public final int maxLines;
    public final l8.e_2 icon;
    public final boolean highlighted;
    public final long accentColor;
    public final String value;
    public final String unit;
    public final String footer;

    public MetricCardEntry(String title, String subtitle, int maxLines, l8.e_2 icon, boolean highlighted,
            long accentColor, String value, String unit, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.icon = icon;
        this.highlighted = highlighted;
        this.accentColor = accentColor;
        this.value = value;
        this.unit = unit;
        this.footer = footer;
    }

    @Override
    public final Object c(Object columnScope, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        SynotroComponents.caption(0, 0L, this.title, composer);
        if (this.icon != null) {
            this.icon.invoke(composer, Integer.valueOf(0));
        }
        long valueColor = this.highlighted && this.accentColor != 0L ? this.accentColor : app.theme.AppColors.textPrimary();
        String shown = this.unit.isEmpty() ? this.value : this.value + " " + this.unit;
        SynotroComponents.styledText(shown, g6.n0_2.d(24), null, valueColor, null, 0L, null, 0, 1, composer, 0, 0);
        if (this.subtitle != null) {
            SynotroComponents.styledText(this.subtitle, g6.n0_2.d(13), null, app.theme.AppColors.textSecondary(), null,
                    0L, null, 0, this.maxLines > 0 ? this.maxLines : Integer.MAX_VALUE, composer, 0, 0);
        }
        if (this.footer != null) {
            SynotroComponents.subtitle(this.footer, 0L, null, composer, 0, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
