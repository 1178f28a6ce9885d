// Stand-in for Compose foundation's inline text content (InlineChildren), obfuscated as e0.j_2.
package e0;

/** Inline content is placed by text layout, which the stand-in doesn't do: nothing is shown. */
public final class j_2 {
    private j_2() {
    }

    public static void a(q2.g_2 text, java.util.List<?> inlineContents, u0.p_2 composer, int changed) {
    }
}
