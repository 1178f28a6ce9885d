// Stand-in for Compose foundation's measureWithTextRangeMeasureConstraints (the link ranges of a text node), under the name app.flow.Aggregator.
package app.flow;

import java.util.ArrayList;
import java.util.List;

public final class Aggregator {
    private Aggregator() {
    }

    /**
     * The placeables of the measured link ranges, each paired with its offset provider; null when
     * links are not measured. The stand-in measures nothing, so there are no ranges to place.
     */
    public static ArrayList collect(List measurables, l8.a_2 shouldMeasureLinks) {
        if (!((Boolean) shouldMeasureLinks.a()).booleanValue()) {
            return null;
        }
        return new ArrayList();
    }
}
