/*
 * Opens a link for shareTarget's position through mapController.openUrl when a is called, and
 * returns Unit. Kind 0 builds a geo: link, labelled with the place's name when that name is
 * usable. Every other kind builds a windy.com link from the same coordinates.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.LatLon;
import app.marine.PlaceSearch;
import app.data2.PlaceRef;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapLinkProvider implements l8.a_2 {
    public final int kind;
    public final MainActions mapController;
    public final PlaceRef shareTarget;

    public MapLinkProvider(MainActions mainActions, PlaceRef placeRef, int i) {
        this.kind = i;
        this.mapController = mainActions;
        this.shareTarget = placeRef;
    }

    @Override
    public final Object a() {
        String link;
        switch (this.kind) {
            case 0:
                List list = PlaceSearch.OVERPASS_ENDPOINTS;
                PlaceRef placeRef = this.shareTarget;
                String str = placeRef.name;
                String label = null;
                // The name is dropped when it equals the place's computed title or when
                // PlaceSearch.matchesKnownName accepts it, so only a distinct name becomes the
                // label.
                if (Intrinsics.areEqual(str, PlaceScreens.placeTitle(placeRef))) {
                    str = null;
                }
                if (PlaceSearch.matchesKnownName(str)) {
                    str = null;
                }
                MainActions mainActions = this.mapController;
                LatLon latLon = placeRef.pos;
                Intrinsics.checkNotNullParameter(latLon, "p");
                if (!PlaceSearch.matchesKnownName(str)) {
                    label = str;
                }
                // Locale.US keeps a period as the decimal separator on any device locale. Latitude
                // 59.123456 and longitude 10.5 format as 59.12346,10.50000.
                String format = String.format(Locale.US, "%.5f,%.5f", Arrays.copyOf(new Object[]{Double.valueOf(latLon.lat), Double.valueOf(latLon.lon)}, 2));
                // An empty label counts as no label. The link then ends with ?z=15 instead of
                // carrying the coordinates again after ?q= with the URL-encoded label in
                // parentheses.
                if (label != null && label.length() != 0) {
                    String encoded = PlaceSearch.encodeForUrl(label);
                    link = o4.a_2.o(androidx.fragment.app.y_2.q("geo:", format, "?q=", format, "("), encoded, ")");
                } else {
                    link = o4.a_2.k("geo:", format, "?z=15");
                }
                mainActions.openUrl(link);
                break;
            default:
                List list2 = PlaceSearch.OVERPASS_ENDPOINTS;
                PlaceRef placeRef2 = this.shareTarget;
                MainActions mainActions2 = this.mapController;
                LatLon latLon2 = placeRef2.pos;
                Intrinsics.checkNotNullParameter(latLon2, "p");
                // This link uses four decimals, unlike the five of the geo: link.
                mainActions2.openUrl(String.format(Locale.US, "https://www.windy.com/?%.4f,%.4f,12", Arrays.copyOf(new Object[]{Double.valueOf(latLon2.lat), Double.valueOf(latLon2.lon)}, 2)));
                break;
        }
        return Unit.INSTANCE;
    }
}
