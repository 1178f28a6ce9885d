// Stand-in for ML Kit's TranslateLanguage (the supported language codes), obfuscated as n7.a_2.
package n7;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class a_2 {

    /** Codes that name a supported language another way. */
    public static final Map<String, String> a = Map.of("iw", "he", "in", "id", "nb", "no", "zh-cn", "zh", "tl", "fil");

    private static final Set<String> ALL = Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa", "fi", "fr",
            "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk",
            "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl",
            "tr", "uk", "ur", "vi", "zh")));

    private a_2() {
    }

    /** Every supported language code. */
    public static Set<String> a() {
        return ALL;
    }
}
