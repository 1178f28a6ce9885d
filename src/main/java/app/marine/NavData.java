package app.marine;

/** A parsed RMB sentence: the active route leg, or null when the sentence carries none. */
public final class NavData {
    public final RouteLeg leg;

    public NavData(RouteLeg leg) {
        this.leg = leg;
    }
}
