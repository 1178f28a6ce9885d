package app.synotro.ui;

import app.theme.AppColors;

/** The two looks of a scrolling screen panel: primary (the screen's own body) and secondary (a side pane). */
public enum PanelStyles {
    primary,
    secondary;

    /** The panel's background colour. */
    public final long color() {
        return this == primary ? AppColors.background() : AppColors.panel();
    }
}
