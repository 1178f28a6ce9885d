/*
 * Immutable place record for search and display, with a search key computed once at construction.
 */
package app.marine

data class PlaceItem(
    val name : String,
    val kind : PlaceKind,
    val pos : LatLon,
    val vhf : String? = null,
    val phone : String? = null,
    val pointId : Int? = null,
    val named : Boolean = true
) {
    val key = name . normalizeSearchText ( )

    val displayName : String
        /**
         * An empty name falls back to the kind's localized label, capitalized.
         */
        get ( ) = name.ifEmpty { Localizer . getString ( kind . labelKey).replaceFirstChar { character -> character . uppercase ( ) } }
}
