package app.dial;

/** The dial's bounds, in dp: its track is minimum wide at no progress and maximum wide at full. */
public final class DialDefaults {
    public static final float minimum = 4f;
    public static final float maximum = 12f;

    private DialDefaults() {
    }
}
