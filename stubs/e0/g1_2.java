// Stand-in for Compose foundation's BasicTextKt (BasicText with auto size), obfuscated as e0.g1_2.
package e0;

public final class g1_2 {
    private g1_2() {
    }

    /**
     * BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize): shown as
     * a text node with the style's colour. The defaults mask counts the library's full list; bit 64
     * is maxLines.
     */
    public static void b(String text, g1.r_2 modifier, q2.p0_2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, k_2 autoSize, u0.p_2 composer, int changed, int defaults) {
        // Colour (mask bit 4) and the text unit sizes are left unspecified, so the style decides.
        r0.a6_2.b(text, modifier, n1.r_2.g, 0L, null, 0L, null, 0L, overflow, softWrap,
                (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines, 1, style, composer, 0, 0, 4);
    }

    /** The emoji processor (getEmojiStart as b), or null: no emoji compat is loaded here. */
    public static EmojiStart r() {
        return null;
    }

    /** findFollowingBreak(index): the next character boundary after index, or -1 at the end. */
    public static int n(int index, String text) {
        java.text.BreakIterator breaks = java.text.BreakIterator.getCharacterInstance();
        breaks.setText(text);
        return breaks.following(index);
    }

    /** Where the emoji ending at an offset starts, or a negative value. */
    public interface EmojiStart {
        int b(CharSequence text, int offset);
    }
}
