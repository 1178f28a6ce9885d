package core;

import app.marine.AnchorUtil;
import app.prefs.ConfigKey;

/**
 * The preference keys the boat settings writer stores under. The measures it writes are metres
 * rounded to 0.1, kept under their own keys beside the decimetre ones of {@link AnchorUtil}.
 */
public final class PrefKeys {
    public static final ConfigKey<String> nameKey = AnchorUtil.KEY_MODEL;
    public static final ConfigKey<String> nameDerivedKey = AnchorUtil.KEY_MODEL_PROFILE;
    public static final ConfigKey<String> hullKey = AnchorUtil.KEY_HULL_TYPE;
    public static final ConfigKey<Double> primaryMeasureKey = new ConfigKey<>("boat_length_m");
    public static final ConfigKey<Double> secondaryMeasureKey = new ConfigKey<>("bow_height_m");
    public static final ConfigKey<Double> optionalMeasureKey = new ConfigKey<>("boat_draft_m");
    public static final ConfigKey<Integer> wholeMeasureKey = AnchorUtil.KEY_CHAIN_LENGTH;
    public static final ConfigKey<String> identifierKey = AnchorUtil.KEY_SYNC_AT;
    public static final ConfigKey<Double> cappedMeasureKey = new ConfigKey<>("antenna_bow_m");
    public static final ConfigKey<Integer> smallCountKey = AnchorUtil.keyChainMarkM;
    public static final ConfigKey<Integer> rangeSettingKey = AnchorUtil.KEY_CHAIN_MM;
    public static final ConfigKey<Integer> checkedSettingKey = AnchorUtil.KEY_ANCHOR_METHOD;
    public static final ConfigKey<Integer> percentSettingKey = AnchorUtil.KEY_ANCHOR_RATIO;
    public static final ConfigKey<Integer> mappedSettingKey = AnchorUtil.KEY_ANCHOR_STAY;

    private PrefKeys() {
    }

    /** The profile id derived from the boat's name. */
    public static String deriveName(String name) {
        return AnchorUtil.modelProfile(name);
    }
}
