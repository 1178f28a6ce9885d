package core;

import app.marine.Localizer;
import java.util.List;

/**
 * {@link Localizer} under the name the anchoring cards, the main activity and the export use for
 * it. languages is the supported languages.
 */
public abstract class Strings extends Localizer {
    public static final List languages = supportedLanguages;

    /** The text for key with its placeholders filled (unlike {@link Localizer#format}, a key). */
    public static String format(String key, Object... args) {
        return getString(key, args);
    }
}
