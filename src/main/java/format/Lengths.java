package format;

import core.Units;

/** Lengths as the anchoring texts give them: in metres, one decimal below 10 m, whole metres from there. */
public final class Lengths {
    private Lengths() {
    }

    public static String format(double meters) {
        return Units.meters(meters);
    }
}
