package app.marine;

import java.util.ArrayList;

/**
 * Pairs a TideGrid with a values list, storing the caller's list itself, not a copy.
 */
public final class ResultPair {
    public final TideGrid first;
    public final ArrayList second;

    public ResultPair(TideGrid grid, ArrayList values) {
        this.first = grid;
        this.second = values;
    }
}
