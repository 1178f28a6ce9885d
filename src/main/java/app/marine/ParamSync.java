/*
 * Coroutine step that writes incoming parameter values into a ConfigBuilder, in one of two modes
 * picked by variant. create makes a fresh copy that shares the captured map and owner, and stores
 * the builder in L$0. invoke calls create and then runs invokeSuspend at once with Unit, so the
 * builder must be in L$0 before invokeSuspend reads it. Mode 0 turns boat and anchoring values
 * into rounded, range-limited integers and sets or removes the matching keys. The other mode walks
 * every map entry and updates only the settings it recognises.
 */
package app.marine;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.prefs.ConfigBuilder;
import app.prefs.ConfigKey;
import app.support.CoroutineResults;
import app.support.MathUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParamSync extends SuspendLambda implements l8.e_2 {
    /**
     * Source values keyed by name. The map is only read, and the same map is handed to every copy
     * made by create.
     */
    public final Map $params;
    /**
     * Receives the ConfigBuilder passed to create. invokeSuspend casts it back, so it must be set
     * before the body runs.
     */
    public Object L$0;
    // 0 applies boat parameters, any other value applies app settings.
    public final int variant;
    public final androidx.lifecycle.z0_2 this$0;
    public ParamSync(final Map $params, final androidx.lifecycle.z0_2 this$0, final kotlin.coroutines.Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$params = $params;
        this.this$0 = this$0;
    }
    @Override
    public final kotlin.coroutines.Continuation create(final Object l$0, final kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0: {
                final androidx.lifecycle.z0_2 this$0 = this.this$0;
                final ParamSync paramSync = new ParamSync(this.$params, this$0, continuation, 0);
                paramSync.L$0 = l$0;
                return paramSync;
            }
            default: {
                final androidx.lifecycle.z0_2 this$0 = this.this$0;
                final ParamSync paramSync = new ParamSync(this.$params, this$0, continuation, 1);
                paramSync.L$0 = l$0;
                return paramSync;
            }
        }
    }
    /**
     * Both branches do the same thing: build a new instance bound to the builder and run its body
     * directly. The shown invokeSuspend has no suspension point, so the work is finished when Unit
     * is returned.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        // A first argument that is not a ConfigBuilder fails here with ClassCastException.
        final ConfigBuilder configBuilder = (ConfigBuilder) o;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (variant) {
            case 0: {
                final ParamSync paramSync = (ParamSync) this.create(configBuilder, continuation);
                final Unit unit = Unit.INSTANCE;
                paramSync.invokeSuspend(unit);
                return unit;
            }
            default: {
                final ParamSync paramSync = (ParamSync) this.create(configBuilder, continuation);
                final Unit unit = Unit.INSTANCE;
                paramSync.invokeSuspend(unit);
                return unit;
            }
        }
    }
    @Override
    public final Object invokeSuspend(final Object o) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        // Default for the ratio setting, used when anchor_ratio is missing or outside 3 to 10.
        // After the times-ten scaling below, 50 matches a ratio of 5.
        int anchorRatio = 50;
        final Map params = this.$params;
        // Stays null unless anchor_stay_h passes every check below, and null selects the 12-hour
        // default.
        Double stayHours = null;
        final androidx.lifecycle.z0_2 this$0 = this.this$0;
        switch (variant) {
            case 0: {
                final ConfigKey chainMmKey = AnchorUtil.KEY_CHAIN_MM;
                final ConfigKey draftKey = AnchorUtil.KEY_DRAFT;
                final ConfigKey beamKey = AnchorUtil.KEY_BEAM;
                final ConfigKey modelKey = AnchorUtil.KEY_MODEL;
                final ConfigKey modelProfileKey = AnchorUtil.KEY_MODEL_PROFILE;
                final ConfigKey hullKey = AnchorUtil.KEY_HULL_TYPE;
                final ConfigBuilder configBuilder = (ConfigBuilder) this.L$0;
                CoroutineResults.throwOnFailure(o);
                final Object value = params.get("model");
                String s;
                if (value instanceof String) {
                    s = (String) value;
                }
                else {
                    s = null;
                }
                // A missing, non-string or empty model clears both the model and its derived
                // profile, so here the two keys are always set or cleared together.
                if (s != null && s.length() != 0) {
                    configBuilder.set(modelProfileKey, AnchorUtil.modelProfile(s));
                    configBuilder.set(modelKey, s);
                }
                else {
                    configBuilder.remove(modelProfileKey);
                    configBuilder.remove(modelKey);
                }
                String hullType = "cat";
                final Object cat = params.get("cat");
                // Only real Boolean values count. TRUE stores cat, FALSE stores mono, and anything
                // else, including a string, removes the hull setting.
                if (!Intrinsics.areEqual(cat, Boolean.TRUE)) {
                    if (!Intrinsics.areEqual(cat, Boolean.FALSE)) {
                        configBuilder.remove(hullKey);
                    }
                    else {
                        hullType = "mono";
                        configBuilder.set(hullKey, hullType);
                    }
                }
                else {
                    configBuilder.set(hullKey, hullType);
                }
                final Number length = androidx.lifecycle.z0_2.n(this$0, params.get("length_m"));
                // Length is kept in tenths, rounded and then clamped to 50..400, so 12.34 gives
                // 123 and 45 gives 400. A null result leaves the stored length as it was, unlike
                // beam and draft, which are removed.
                if (length != null) {
                    final double doubleValue = length.doubleValue();
                    final ConfigKey lengthKey = AnchorUtil.KEY_LENGTH;
                    final int lengthDm = MathUtils.coerceIn(MathKt.roundToInt(doubleValue * 10), 50, 400);
                    configBuilder.set(lengthKey, new Integer(lengthDm));
                }
                final Double beam = androidx.lifecycle.z0_2.n(this$0, params.get("beam_m"));
                // A zero or negative beam counts as absent and removes the key. A positive beam is
                // stored in tenths with no clamp, so 4.25 rounds up to 43.
                if (beam != null && beam > 0.0) {
                    final int beamDm = MathKt.roundToInt(beam * 10);
                    configBuilder.set(beamKey, new Integer(beamDm));
                }
                else {
                    configBuilder.remove(beamKey);
                }
                final Double draft = androidx.lifecycle.z0_2.n(this$0, params.get("draft_m"));
                if (draft != null && draft > 0.0) {
                    // Draft is clamped to 3..50 tenths, so 0.2 becomes 3 and 6 becomes 50.
                    final int draftDm = MathUtils.coerceIn(MathKt.roundToInt(draft * 10), 3, 50);
                    configBuilder.set(draftKey, new Integer(draftDm));
                }
                else {
                    configBuilder.remove(draftKey);
                }
                final Number bow = androidx.lifecycle.z0_2.n(this$0, params.get("bow_m"));
                // Bow has no positivity check, so zero or negative values are clamped up to 3
                // instead of being removed. A null result keeps the old value.
                if (bow != null) {
                    final double doubleValue = bow.doubleValue();
                    final ConfigKey bowKey = AnchorUtil.KEY_BOW;
                    final int bowDm = MathUtils.coerceIn(MathKt.roundToInt(doubleValue * 10), 3, 40);
                    configBuilder.set(bowKey, new Integer(bowDm));
                }
                final Number chain = androidx.lifecycle.z0_2.n(this$0, params.get("chain_m"));
                if (chain != null) {
                    final double doubleValue = chain.doubleValue();
                    final ConfigKey chainKey = AnchorUtil.KEY_CHAIN_LENGTH;
                    // Chain length is rounded to whole units, not tenths, and clamped to 15..200.
                    final int chainM = MathUtils.coerceIn(MathKt.roundToInt(doubleValue), 15, 200);
                    configBuilder.set(chainKey, new Integer(chainM));
                }
                Double chainMm = AnchorUtil.toFiniteDouble(params.get("chain_mm"));
                Integer chainDiameter;
                if (chainMm != null) {
                    final double doubleValue = chainMm.doubleValue();
                    // Diameter is not clamped. It must be a whole number from 6 to 20, or the key
                    // is removed below. So 8.0 is kept as 8, while 8.5 or 22 are dropped.
                    if (doubleValue % 1.0 != 0.0 || !(doubleValue >= 6.0) || !(doubleValue <= 20.0)) {
                        chainMm = null;
                    }
                    if (chainMm != null) {
                        chainDiameter = (int) chainMm.doubleValue();
                    }
                    else {
                        chainDiameter = null;
                    }
                }
                else {
                    chainDiameter = null;
                }
                Double method = AnchorUtil.toFiniteDouble(params.get("anchor_method"));
                int anchorMethod;
                if (method != null) {
                    // The method must be a whole number and an id that
                    // AnchorMethod.Companion.containsId accepts. Every other case, including an
                    // absent value, falls back to 0, and the key is always written.
                    if (method.doubleValue() % 1.0 != 0.0) {
                        method = null;
                    }
                    if (method != null) {
                        final int methodId = (int) method.doubleValue();
                        Integer candidate = methodId;
                        final Integer value5 = methodId;
                        AnchorMethod.Companion.getClass();
                        if (!AnchorMethod.Companion.containsId(value5)) {
                            candidate = null;
                        }
                        if (candidate != null) {
                            anchorMethod = candidate;
                        }
                        else {
                            anchorMethod = 0;
                        }
                    }
                    else {
                        anchorMethod = 0;
                    }
                }
                else {
                    anchorMethod = 0;
                }
                Number ratio = AnchorUtil.toFiniteDouble(params.get("anchor_ratio"));
                if (ratio != null) {
                    final double doubleValue = ratio.doubleValue();
                    // The range check is inclusive and allows fractions. 4.5 becomes 45 through
                    // Math.round, while 2.9 or 11 keep the default of 50.
                    if (!(doubleValue >= 3.0) || !(doubleValue <= 10.0)) {
                        ratio = null;
                    }
                    if (ratio != null) {
                        anchorRatio = (int) Math.round(ratio.doubleValue() * 10);
                    }
                }
                // Writes are grouped after parsing. The diameter may be removed, but method and
                // ratio are set on every run.
                if (chainDiameter != null) {
                    configBuilder.set(chainMmKey, chainDiameter);
                }
                else {
                    configBuilder.remove(chainMmKey);
                }
                configBuilder.set(AnchorUtil.KEY_ANCHOR_METHOD, new Integer(anchorMethod));
                configBuilder.set(AnchorUtil.KEY_ANCHOR_RATIO, new Integer(anchorRatio));
                final ConfigKey stayKey = AnchorUtil.KEY_ANCHOR_STAY;
                final Object stay = params.get("anchor_stay_h");
                Number stayNumber;
                // Unlike the other fields, stay hours must already be a Number, and no conversion
                // is tried.
                if (stay instanceof Number) {
                    stayNumber = (Number) stay;
                }
                else {
                    stayNumber = null;
                }
                if (stayNumber != null) {
                    final double doubleValue = stayNumber.doubleValue();
                    final Double boxed = doubleValue;
                    // The abs test rejects infinity and NaN, since any comparison with NaN is
                    // false. The value must also be whole and lie in 6..48.
                    if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue % 1.0 == 0.0 && doubleValue >= 6.0
                            && doubleValue <= 48.0) {
                        stayHours = boxed;
                    }
                }
                int hours;
                if (stayHours == null) {
                    hours = 12;
                }
                else {
                    final List hourOptions = AnchorUtil.STAY_HOURS;
                    // Accepted hours pass through AnchorUtil.nearestStayHours before being stored.
                    // A missing or rejected value stores 12.
                    hours = AnchorUtil.nearestStayHours((int) stayHours.doubleValue());
                }
                configBuilder.set(stayKey, new Integer(hours));
                final Number at = androidx.lifecycle.z0_2.n(this$0, params.get("at"));
                if (at != null) {
                    final double doubleValue = at.doubleValue();
                    // The at value is cut to a long and saved as text, dropping any fraction, so
                    // 123.9 is stored as "123".
                    configBuilder.set(AnchorUtil.KEY_SYNC_AT, String.valueOf((long) doubleValue));
                }
                return unit;
            }
            default: {
                final ConfigBuilder configBuilder = (ConfigBuilder) this.L$0;
                CoroutineResults.throwOnFailure(o);
                // Each entry writes a different key, so map order does not matter. Keys absent
                // from the map leave their settings untouched, unlike mode 0, which removes some
                // keys.
                for (final Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    // Keys must be non-null Strings. A non-String key throws ClassCastException,
                    // and a null key makes the string switch throw NullPointerException.
                    final String s = (String) entry.getKey();
                    final Object value = entry.getValue();
                    switch (s) {
                        case "use_phone_gps": {
                            Boolean b;
                            // Flags are applied only when the value is a real Boolean, and other
                            // types are ignored.
                            if (value instanceof Boolean) {
                                b = (Boolean) value;
                            }
                            else {
                                b = null;
                            }
                            if (b != null) {
                                final boolean booleanValue = b;
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                configBuilder.set(AnchorUtil.KEY_USE_PHONE_GPS, booleanValue);
                            }
                            continue;
                        }
                        case "keel_clear_m": {
                            final Number n7 = androidx.lifecycle.z0_2.n(this$0, value);
                            if (n7 != null) {
                                final double doubleValue = n7.doubleValue();
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                final ConfigKey keelKey = AnchorUtil.KEY_KEEL_CLEARANCE;
                                // Stored in tenths and clamped to 5..50, so 0.3 becomes 5 and 2.46
                                // becomes 25.
                                final int keelDm = MathUtils.coerceIn(MathKt.roundToInt(doubleValue * 10), 5, 50);
                                configBuilder.set(keelKey, new Integer(keelDm));
                            }
                            continue;
                        }
                        case "alarm_delay_s": {
                            final Number n8 = androidx.lifecycle.z0_2.n(this$0, value);
                            if (n8 != null) {
                                final double doubleValue = n8.doubleValue();
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                final ConfigKey delayKey = AnchorUtil.KEY_ALARM_DELAY;
                                // Whole units clamped to 5..120, so 2 becomes 5 and 300 becomes
                                // 120.
                                final int delayS = MathUtils.coerceIn(MathKt.roundToInt(doubleValue), 5, 120);
                                configBuilder.set(delayKey, new Integer(delayS));
                            }
                            continue;
                        }
                        case "motor_kn": {
                            final Number n6 = androidx.lifecycle.z0_2.n(this$0, value);
                            if (n6 != null) {
                                final double doubleValue = n6.doubleValue();
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                final ConfigKey motorKey = AnchorUtil.KEY_MOTOR_SPEED;
                                // Tenths clamped to 30..120, so 6.5 is stored as 65 and 15 as 120.
                                final int motorDkn = MathUtils.coerceIn(MathKt.roundToInt(doubleValue * 10), 30, 120);
                                configBuilder.set(motorKey, new Integer(motorDkn));
                            }
                            continue;
                        }
                        case "passage_watch": {
                            Boolean b3;
                            if (value instanceof Boolean) {
                                b3 = (Boolean) value;
                            }
                            else {
                                b3 = null;
                            }
                            if (b3 != null) {
                                final boolean booleanValue = b3;
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                configBuilder.set(AnchorUtil.KEY_PASSAGE_WATCH, booleanValue);
                            }
                            continue;
                        }
                        case "shore_margin_m": {
                            final Number n5 = androidx.lifecycle.z0_2.n(this$0, value);
                            if (n5 != null) {
                                final double doubleValue = n5.doubleValue();
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                final ConfigKey marginKey = AnchorUtil.KEY_SHORE_MARGIN;
                                // Whole units clamped to 100..800, so 50 becomes 100.
                                final int marginM = MathUtils.coerceIn(MathKt.roundToInt(doubleValue), 100, 800);
                                configBuilder.set(marginKey, new Integer(marginM));
                            }
                            continue;
                        }
                        case "cpa_alarm": {
                            Boolean b4;
                            if (value instanceof Boolean) {
                                b4 = (Boolean) value;
                            }
                            else {
                                b4 = null;
                            }
                            if (b4 != null) {
                                final boolean booleanValue = b4;
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                configBuilder.set(AnchorUtil.KEY_CPA_ALARM, booleanValue);
                            }
                            continue;
                        }
                        case "relay_to_watch": {
                            Boolean b2;
                            if (value instanceof Boolean) {
                                b2 = (Boolean) value;
                            }
                            else {
                                b2 = null;
                            }
                            if (b2 != null) {
                                final boolean booleanValue = b2;
                                final ConfigKey settingsKey = AnchorUtil.KEY_SETTINGS;
                                configBuilder.set(AnchorUtil.KEY_RELAY_TO_WATCH, booleanValue);
                            }
                            continue;
                        }
                        // Unknown keys are skipped without error.
                        default:
                            continue;
                    }
                }
                return unit;
            }
        }
    }
}
