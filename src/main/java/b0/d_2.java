package b0;

import app.anchor.MainActions;
import app.data2.PlaceRef;
import app.marine.LatLon;
import app.marine.Region2;
import com.soldano.renlenor.phone.PhoneApp;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import kotlin.Unit;

/**
 * No-argument actions merged by R8; kind picks the body. Kind 15, the regions screen's locate
 * button: the installed region under the boat's position is opened; without one the position is
 * pinned, so its pick card shows. Kind 12, the place screen's "Google Maps" button (reviews of the
 * place): Google Maps is searched for the place's name near its position. Kind 18, the settings'
 * version row: each tap is counted in the first state, and the seventh (the usual count for a
 * hidden developer section) shows the diagnostics section that the second state gates.
 */
public final class d_2 implements l8.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public d_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (this.kind == 15) {
            LatLon position = (LatLon) this.first;
            l8.c_2 onOpenRegion = (l8.c_2) this.second;
            MainActions act = (MainActions) this.third;
            Region2 here = PhoneApp.Companion.get().chartRegions.regionAt(position);
            if (here != null) {
                onOpenRegion.e(here.id);
            } else {
                act.setLocation(position);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 12) {
            MainActions act = (MainActions) this.first;
            PlaceRef place = (PlaceRef) this.second;
            // Locale.US keeps a dot as the decimal separator in the position.
            String where = String.format(Locale.US, "%.5f,%.5f", place.pos.lat, place.pos.lon);
            // The third value, the place's article loader, is not needed for the search.
            String query = place.name.isEmpty() ? where : place.name + " " + where;
            act.openUrl("https://www.google.com/maps/search/?api=1&query=" + URLEncoder.encode(query, StandardCharsets.UTF_8));
            return Unit.INSTANCE;
        }
        if (this.kind == 18) {
            u0.v0_2 taps = (u0.v0_2) this.second;
            u0.v0_2 diagnostics = (u0.v0_2) this.third;
            Object counted = taps.getValue();
            int count = (counted instanceof Number ? ((Number) counted).intValue() : 0) + 1;
            taps.setValue(count);
            if (count >= 7) {
                diagnostics.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
