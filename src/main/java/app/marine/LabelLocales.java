package app.marine;

import java.util.List;
import java.util.Set;

/**
 * The localised names of the chart styles. A name label layer shows the feature's name "n"; the
 * chart tiles also carry it as "n_&lt;language&gt;" for each of the app's languages, which
 * ChartRepository.buildStyle prefers for the current language.
 */
public final class LabelLocales {
    /** The ids of the name label layers in the chart styles (chart-day.json, chart-night.json). */
    public static final Set layerIds = Set.of("place-label", "water-label", "harbour-label", "poi-label");
    /** The languages the chart tiles carry names in: those of the app. */
    public static final List languages = Localizer.supportedLanguages;

    private LabelLocales() {
    }
}
