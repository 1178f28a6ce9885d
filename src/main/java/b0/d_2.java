package b0;

import app.anchor.MainActions;
import app.marine.LatLon;
import app.marine.Region2;
import com.soldano.renlenor.phone.PhoneApp;
import kotlin.Unit;

/**
 * No-argument actions merged by R8; kind picks the body. Kind 15, the regions screen's locate
 * button: the installed region under the boat's position is opened; without one the position is
 * pinned, so its pick card shows.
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
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
