package app.marine;

/** The anchor watch's settings screen, a single object; the radius tile names it before it opens it. */
public final class AnchorSettings {
    public static final AnchorSettings INSTANCE = new AnchorSettings();

    private AnchorSettings() {
    }
}
