package app.synotro.ui;

/** The page of the official warnings for the boat's area. */
public final class AreaWarnings implements AnchorKey {
    public static final AreaWarnings INSTANCE = new AreaWarnings();

    private AreaWarnings() {
    }

    @Override
    public String toString() {
        return "AreaWarnings";
    }
}
