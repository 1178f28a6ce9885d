package datum;

import app.data2.TideRepository;
import app.marine.HeightDatum;
import app.marine.LatLon;

/**
 * The height datum the chart depths at a place refer to.
 */
public final class ChartDatums {
    private ChartDatums() {
    }

    /** The datum of the chart region holding position, or null when no region or source says. */
    public static HeightDatum forPosition(LatLon position) {
        return TideRepository.INSTANCE.datumAt(position);
    }
}
