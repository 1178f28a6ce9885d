package app.synotro.ui;

/** Labels for buttons that show them without soft wrapping. */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    /**
     * The label on at most two lines: a trailing part in parentheses goes to the second line, so
     * "Download (1.2 GB)" becomes "Download" over "(1.2 GB)". Without one the label is unchanged.
     */
    public static String format(String label) {
        int at = label.lastIndexOf(" (");
        if (at < 0) {
            return label;
        }
        return label.substring(0, at) + "\n" + label.substring(at + 1);
    }
}
