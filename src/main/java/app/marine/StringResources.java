package app.marine;

import java.util.List;

/**
 * {@link Localizer} under the name the settings and notice screens use for it. entries is the
 * supported languages, read only to make sure the string tables are set up.
 */
public abstract class StringResources extends Localizer {
    public static final List entries = supportedLanguages;
}
