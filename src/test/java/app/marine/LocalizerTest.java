/*
 * Checks lookups against the shipped English bundle; the language is forced to English before each
 * test and the override cleared after, so later tests see the default.
 */
package app.marine;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The English bundle the app ships, read through the app's own Localizer. */
public class LocalizerTest {
    @Before
    public void english() {
        Localizer.langOverride = "en";
    }

    @After
    public void reset() {
        Localizer.langOverride = null;
    }

    @Test
    public void keysReadAsEnglishTextAndUnknownKeysAsThemselves() {
        assertEquals("Questions", Localizer.getString("core.notif.channel_questions"));
        // A key with no entry comes back unchanged instead of failing.
        assertEquals("no.such.key", Localizer.getString("no.such.key"));
    }

    @Test
    public void pluralFormsPickByCountAndFillTheArguments() {
        assertEquals("1 ship", Localizer.formatPlural("core.ais.count", 1));
        assertEquals("3 ships", Localizer.formatPlural("core.ais.count", 3));
        // The count 2 picks the plural form, and 30 fills the second placeholder.
        assertEquals("2 nights were not added: only the last 30 are kept", Localizer.formatPlural("core.data.nights_not_added", 2, 30));
    }
}
