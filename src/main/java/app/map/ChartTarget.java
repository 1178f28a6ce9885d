package app.map;

/**
 * The chart sources a map style names: the offline pack chart and the online chart URLs (null
 * when the style has none) and whether each starts hidden.
 */
public final class ChartTarget {
    public final String packUrl;
    public final String onlineUrl;
    public final boolean packHidden;
    public final boolean onlineHidden;

    public ChartTarget(String packUrl, String onlineUrl, boolean packHidden, boolean onlineHidden) {
        this.packUrl = packUrl;
        this.onlineUrl = onlineUrl;
        this.packHidden = packHidden;
        this.onlineHidden = onlineHidden;
    }

    @Override
    public String toString() {
        return "ChartTarget(packUrl=" + packUrl + ", onlineUrl=" + onlineUrl + ", packHidden=" + packHidden + ", onlineHidden=" + onlineHidden + ")";
    }
}
