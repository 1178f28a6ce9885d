package app.marine;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Pieces of the Wikipedia geosearch queries made for a place. */
public final class WikiQuery {
    private WikiQuery() {
    }

    /** gscoord's "lat|lon", five decimals with a dot, the bar escaped for the URL. */
    public static String coordinates(LatLon point) {
        return String.format(Locale.US, "%.5f%%7C%.5f", point.lat, point.lon);
    }

    /** The words of a name, normalised as the place search does, that are longer than two letters. */
    public static Set<String> words(String name) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : PlaceFilter2.normalizeSearchText(name).split(" ")) {
            if (word.length() > 2) {
                words.add(word);
            }
        }
        return words;
    }
}
