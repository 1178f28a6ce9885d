package app.marine;

import java.util.List;

/**
 * Text sent for correction with its protected parts (place names, hyphenated words) replaced by
 * numbered markers; tokens holds the protected text of each marker, by number.
 */
public final class TokenizedText {
    public final String text;
    public final List<String> tokens;

    public TokenizedText(String text, List<String> tokens) {
        this.text = text;
        this.tokens = tokens;
    }

    /** The marker that stands for token index in the text. */
    public static String marker(int index) {
        return "\u27e6" + index + "\u27e7";
    }

    /** The token number a marker match names, or -1 when it names none. */
    public static int indexOf(CharSequence match) {
        int index = -1;
        for (int i = 0; i < match.length(); i++) {
            char c = match.charAt(i);
            if (c >= '0' && c <= '9') {
                index = (index < 0 ? 0 : index * 10) + (c - '0');
                if (index > 100000) {
                    return -1;
                }
            }
        }
        return index;
    }
}
