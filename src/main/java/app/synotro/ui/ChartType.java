package app.synotro.ui;

import java.util.List;
import java.util.Locale;

/**
 * The main screen's tabs. An intent opens one with the extra "tab" set to its lower-case name
 * ("anchor", "map", "ships"); see {@link #fromName}.
 */
public enum ChartType {
    ANCHOR,
    MAP,
    SHIPS;

    /** The R.string id of the tab's title ("Anchor", "Map", "Ships"), as the tab bar shows it. */
    public final int titleRes = ordinal() == 0 ? app.synotro.R.string.st_anchor_section
            : ordinal() == 1 ? app.synotro.R.string.points_map : app.synotro.R.string.t_ships;

    /** Every tab, in tab-bar order. */
    public static final List<ChartType> ALL = List.of(values());

    ChartType() {
    }

    /**
     * The tab whose name matches, ignoring case ("anchor" gives ANCHOR). A null or unknown name
     * gives null, so the caller keeps the current tab.
     */
    public static ChartType fromName(String name) {
        if (name == null) {
            return null;
        }
        String upper = name.toUpperCase(Locale.ROOT);
        for (ChartType tab : values()) {
            if (tab.name().equals(upper)) {
                return tab;
            }
        }
        return null;
    }
}
