package app.marine;

/**
 * The kinds of place the map and the place search know. Screens pick icons and tints by ordinal,
 * so the order matters.
 */
public enum PlaceKind {
    POINT("point"),
    MARINA("marina"),
    HARBOUR("harbour"),
    ANCHORAGE("anchorage"),
    MOORING("mooring"),
    FUEL("fuel"),
    BAY("bay"),
    BEACH("beach"),
    CAPE("cape"),
    ISLAND("island"),
    ISLET("islet"),
    TOWN("town"),
    VILLAGE("village");

    /** The id stored in place files and place references. */
    public final String id;
    /** The i18n key of the kind's name. */
    public final String labelKey;

    PlaceKind(String id) {
        this.id = id;
        this.labelKey = "core.place_kind." + id;
    }

    public final String key() {
        return id;
    }

    /** The type name a place reference carries for this kind. */
    public final String label() {
        return id;
    }

    /** The kind with the given id, or null. */
    public static PlaceKind fromId(String id) {
        for (PlaceKind kind : values()) {
            if (kind.id.equals(id)) {
                return kind;
            }
        }
        return null;
    }
}
