package app.marine;

import java.util.List;

/**
 * The chips above the place list: which places a search shows. PlaceFilter2.searchPlaces picks
 * the kinds of each filter by ordinal.
 */
public enum PlaceFilter {
    /** Every place. */
    ALL("core.places.filter_all"),
    /** The user's own points. */
    MINE("core.places.filter_mine"),
    /** Marinas and harbours. */
    HARBOURS("core.places.filter_harbours"),
    /** Anchorages, moorings, bays and beaches. */
    ANCHORAGES("core.places.filter_anchorages"),
    /** Fuel stations. */
    FUEL("core.places.filter_fuel"),
    /** Capes, islands, islets, towns and villages. */
    LANDMARKS("core.places.filter_landmarks");

    /** The i18n key of the chip's text. */
    public final String label;

    PlaceFilter(String label) {
        this.label = label;
    }

    /** The chips in display order. */
    public static final List all = List.of(values());
}
