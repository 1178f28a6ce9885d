package app.marine;

/** Length limits for texts the user names things with. */
public final class TextLimits {
    private TextLimits() {
    }

    /** text cut to at most max characters, never between the two halves of a surrogate pair. */
    public static String clip(int max, String text) {
        if (text.length() <= max) {
            return text;
        }
        int end = max;
        if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }
}
