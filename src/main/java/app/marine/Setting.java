package app.marine;

import java.util.List;

/**
 * One entry of the settings tables in AnchorConfig: its key, value type ("str", "int", "num",
 * "bool"), default, allowed range and choices, unit, the names it goes by elsewhere (in the
 * watch's JSON, in AppSettings, as a preference key) and the scale of the stored value (10 when a
 * value in metres is stored in decimetres).
 */
public final class Setting {
    public final String key;
    public final String type;
    public final Object defaultValue;
    public final Double min;
    public final Double max;
    public final List<String> options;
    public final String unit;
    public final String jsonName;
    public final String fieldName;
    public final String prefKey;
    public final Integer scale;

    /** Each set bit 1 << i of {@code defaults} leaves argument i (counting key as 0) null. */
    public Setting(String key, String type, Object defaultValue, Double min, Double max, List<String> options,
            String unit, String jsonName, String fieldName, String prefKey, Integer scale, int defaults) {
        this.key = key;
        this.type = type;
        this.defaultValue = (defaults & 0x4) != 0 ? null : defaultValue;
        this.min = (defaults & 0x8) != 0 ? null : min;
        this.max = (defaults & 0x10) != 0 ? null : max;
        this.options = (defaults & 0x20) != 0 ? null : options;
        this.unit = (defaults & 0x40) != 0 ? null : unit;
        this.jsonName = (defaults & 0x80) != 0 ? null : jsonName;
        this.fieldName = (defaults & 0x100) != 0 ? null : fieldName;
        this.prefKey = (defaults & 0x200) != 0 ? null : prefKey;
        this.scale = (defaults & 0x400) != 0 ? null : scale;
    }
}
