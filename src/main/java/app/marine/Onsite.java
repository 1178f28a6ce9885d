package app.marine;

public final class Onsite extends OnsiteBase {
    /**
     * Shared instance; toString gives a fixed label carrying no state.
     */
    public static final Onsite INSTANCE = new Onsite();

    public final String toString() {
        return "Onsite";
    }
}
