/*
 * Adds no fields or logic; its single constructor forwards all seventeen readings unchanged to the
 * parent.
 */
package app.marine;

/** {@link CableChartModel} under the name the demo loop builds it by. */
public final class Instruments extends CableChartModel {
    public Instruments(Double awa, Double aws, long windAt, Double twa, Double tws, Double twd, long trueWindAt,
            Double depth, long depthAt, DepthReading depthReading, long depthReadingAt, Double stw, long stwAt,
            Double heading, long headingAt, long timestamp, int mask) {
        // Order must match the parent's parameters: swapped same-typed arguments compile yet
        // mislabel readings.
        super(awa, aws, windAt, twa, tws, twd, trueWindAt, depth, depthAt, depthReading, depthReadingAt, stw, stwAt,
                heading, headingAt, timestamp, mask);
    }
}
