package app.marine;

import java.util.List;
import java.util.Locale;

/**
 * The weather layers of the chart map. WeatherUtils and the map pick each layer's data by
 * ordinal (0 and 1 the wind components, 2 precipitation, 3 current, 4 waves), so the order
 * matters.
 */
public enum MarkerKind {
    WIND,
    GUST,
    RAIN,
    CURRENT,
    WAVE;

    /** Every layer, in the order the layer picker lists them. */
    public static final List ALL = List.of(values());
    public static final Companion Companion = new Companion();

    /** The i18n key of the layer's name ("Wind"). */
    public final String labelKey = "core.wx_layer." + name().toLowerCase(Locale.ROOT);
    /** The i18n key of what the layer's colours measure ("kn"). */
    public final String detailKey = labelKey + "_unit";

    /** A legend tick: whole values without decimals, others with one ("16", "1.5"). */
    public final String formatLabel(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }

    /** The id in map source and layer names. */
    public final String key() {
        return name().toLowerCase(Locale.ROOT);
    }

    /** The value stored under "map.wx" for the chosen layer. */
    public final String storageKey() {
        return key();
    }

    /** Holder of the static members, as Kotlin callers reach them. */
    public static final class Companion {
        private Companion() {
        }
    }
}
