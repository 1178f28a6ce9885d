// Stand-in for Compose UI text's rememberTextMeasurer under an invented name (= q2.f0_2.i).
package text;

public final class TextMeasurers {
    private TextMeasurers() {
    }

    /** rememberTextMeasurer(). */
    public static app.decode.TextMeasurer rememberTextMeasurer(runtime.Composer composer) {
        return q2.f0_2.i((u0.p_2) composer);
    }
}
