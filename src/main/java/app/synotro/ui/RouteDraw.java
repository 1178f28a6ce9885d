package app.synotro.ui;

import java.util.ArrayList;

/** A route to draw on the map: its legs and whether it is the main route. */
public final class RouteDraw {
    public final ArrayList legs;
    public final boolean main;

    /**
     * The given list is kept, not copied, so later edits to it change equality and hash.
     */
    public RouteDraw(ArrayList legs, boolean main) {
        this.legs = legs;
        this.main = main;
    }

    @Override public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof RouteDraw)) { return false; }
        RouteDraw o = (RouteDraw) other;
        // Legs match when ArrayList.equals finds equal elements in the same order.
        return legs.equals(o.legs) && main == o.main;
    }
    @Override public int hashCode() { return 31 * legs.hashCode() + Boolean.hashCode(main); }
    @Override public String toString() { return "RouteDraw(legs=" + legs + ", main=" + main + ")"; }
}
