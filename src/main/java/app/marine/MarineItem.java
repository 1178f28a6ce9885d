package app.marine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The kinds of boat data an NMEA 0183 link can carry, each with the sentence types that bring it.
 * The link status lists the six everyday ones (defaults) always, checked when a sentence of theirs
 * was seen, and the others only once seen. An item is labelled by its main sentence type.
 */
public enum MarineItem {
    POSITION(true, "RMC", "GGA", "GLL", "GNS"),
    DEPTH(true, "DPT", "DBT", "DBS", "DBK"),
    WIND(true, "MWV", "MWD", "VWR", "VWT"),
    SPEED(true, "VHW", "VBW", "VLW"),
    HEADING(true, "HDG", "HDT", "HDM", "THS"),
    WATER_TEMPERATURE(true, "MTW"),
    COURSE(false, "VTG"),
    ROUTE(false, "RMB", "APB", "XTE", "BWC"),
    AIS(false, "VDM", "VDO"),
    ATTITUDE(false, "XDR", "ROT", "RSA");

    /** Every item, in declaration order. */
    public static final List all = Collections.unmodifiableList(Arrays.asList(values()));

    /** The items shown even before any of their sentences came. */
    public static final List defaults;

    static {
        ArrayList shown = new ArrayList();
        for (MarineItem item : values()) {
            if (item.always) {
                shown.add(item);
            }
        }
        defaults = Collections.unmodifiableList(shown);
    }

    public final boolean always;
    public final Set types;
    private final String main;

    MarineItem(boolean always, String... types) {
        this.always = always;
        this.types = SetsKt.setOf((Object[]) types);
        this.main = types[0];
    }

    public final String label() {
        return main;
    }
}
