package app.marine;

import java.util.List;

/**
 * {@link Localizer} under the name some files use for it. The list fields are the supported
 * languages, read only to make sure the string tables are set up.
 */
public abstract class Strings extends Localizer {
    public static final List all = supportedLanguages;
    public static final List catalog = supportedLanguages;

    /** The text for key with its placeholders filled. */
    public static String g(String key, Object... args) {
        return getString(key, args);
    }

    /** The text for key with its placeholders filled (unlike {@link Localizer#format}, a key). */
    public static String format(String key, Object... args) {
        return getString(key, args);
    }
}
