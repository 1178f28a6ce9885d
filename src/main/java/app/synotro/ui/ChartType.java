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
