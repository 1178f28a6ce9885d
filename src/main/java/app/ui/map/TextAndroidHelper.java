/*
 * Wraps single Android text and media calls in static methods. These enable fallback line spacing
 * on a StaticLayout.Builder, create builders for PrecomputedText parameters and a
 * TextClassificationContext, call build on a parameters builder, and make a Ringtone loop; one
 * method is empty. Callers pass in the platform objects, and nothing is kept between calls.
 */
package app.ui.map;

import android.media.Ringtone;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;

public abstract class TextAndroidHelper {
    public static void useFallbackLineSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static TextClassificationContext.Builder newContextBuilder(String widgetType, String widgetVersion) {
        return new TextClassificationContext.Builder(widgetType, widgetVersion);
    }

    public static void setLooping(Ringtone ringtone) {
        ringtone.setLooping(true);
    }

    public static void noop() {
    }
}
