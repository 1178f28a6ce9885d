package app.marine;

/** One row of the watch's status list: its text and whether it is shown as a warning. */
public final class HealthItem {
    public final String text;
    public final boolean warning;

    public HealthItem(String text, boolean warning) {
        this.text = text;
        this.warning = warning;
    }
}
