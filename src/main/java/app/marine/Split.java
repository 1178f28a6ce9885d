/*
 * Holds a primary and a secondary list as given, without copying them.
 */
package app.marine;

import java.util.List;

public final class Split {
    public final List primary;
    public final List secondary;

    public Split(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
