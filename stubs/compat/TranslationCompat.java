// Stand-in for Compose UI's view translation helper (API 31).
package compat;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationCompat {
    private TranslationCompat() {
    }

    /** The translated text value of the response, or null. */
    public static TranslationResponseValue responseValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
