// Stand-in for ML Kit Translate's model naming helper, obfuscated as app.translate.TranslateUtil.
package app.translate;

import java.util.Locale;

public final class TranslateUtil {

    private TranslateUtil() {
    }

    /** Every model pairs a language with English: "de" gives "de_en", English itself "en". */
    public static String modelName(String language) {
        String code = language.toLowerCase(Locale.ROOT);
        return "en".equals(code) ? "en" : code + "_en";
    }
}
