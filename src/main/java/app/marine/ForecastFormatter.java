/*
 * Turns forecast alerts, planned route items, logged events and typed arguments into localized
 * display text. Keys resolve either through Localizer.getString in the current locale or through
 * formatMessage for an explicit language, which falls back to the key itself and fills numbered
 * placeholders. buildAlert dispatches by alert kind, handing wind alerts to buildWindAlert and
 * planned items to formatEvent. formatLine and formatEventArgs walk argument lists and format each
 * value by its unit or declared type. Bearings become one of sixteen compass-point keys, times
 * become HH:mm in a given zone, and decimals get one place.
 */
package app.marine;

import app.util.HashHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForecastFormatter {
    /** Message keys indexed by NightLogKt.toCompassPoint. */
    public static final List<String> FORMAT_CODES = CollectionsKt.listOf(new String[]{"core.fmt.s_2", "core.fmt.ssv", "core.fmt.sv", "core.fmt.vsv", "core.fmt.v", "core.fmt.vyuv", "core.fmt.yuv", "core.fmt.yuyuv", "core.fmt.yu", "core.fmt.yuyuz", "core.fmt.yuz", "core.fmt.zyuz", "core.fmt.z", "core.fmt.zsz", "core.fmt.sz", "core.fmt.ssz"});

    /**
     * Returns a (headline, body) pair. tab and op are kind-specific integers: kinds 2 to 4 divide
     * op by ten for one-decimal display (kinds 3 and 4 divide tab too), kind 5 shows tab as is
     * with op as a bearing, and kind 6 uses tab as the planned item kind and op as a fallback time
     * in minutes.
     */
    public static Pair<String, String> buildAlert(int kind, int tab, int op, String text, ItemBatch batch, String anchor, TimeZone tz) {
        switch (kind) {
            case 1:
                // Kind 1: tab is the speed, op the bearing and text the mode that buildWindAlert
                // switches on.
                return buildWindAlert(tab, op, text);
            case 2: {
                String headline = Localizer.getString("core.night.al_nb");
                // A null anchor leaves the place slot empty.
                String place = anchor == null ? "" : anchor;
                Object[] args = new Object[3];
                args[0] = place;
                args[1] = tab;
                Object[] value = new Object[1];
                Locale locale = Localizer.currentLocale();
                // op is in tenths: 35 becomes 3.5, printed with the current locale's decimal mark,
                // so "3,5" in a locale that uses a comma.
                value[0] = op / 10.0;
                args[2] = String.format(locale, "%.1f", Arrays.copyOf(value, 1));
                String body = Localizer.getString("core.night.al_nb_body", args);
                return new Pair<>(headline, body);
            }
            case 3: {
                String headline = Localizer.getString("core.night.al_shallow");
                // Both values are in tenths and are divided by ten before
                // MarineForecastParser.formatDecimal.
                String body = Localizer.getString("core.night.al_shallow_body", MarineForecastParser.formatDecimal(1, tab / 10.0), MarineForecastParser.formatDecimal(1, op / 10.0));
                return new Pair<>(headline, body);
            }
            case 4: {
                String headline = Localizer.getString("core.night.al_pressure");
                String body;
                // A positive op adds a second value to the body; zero or negative uses a
                // single-value message that shows only tab.
                if (op > 0) {
                    body = Localizer.getString("core.night.al_pressure_body", MarineForecastParser.formatDecimal(1, tab / 10.0), MarineForecastParser.formatDecimal(1, op / 10.0));
                } else {
                    Object[] args = new Object[1];
                    Object[] value = new Object[1];
                    Locale locale = Localizer.currentLocale();
                    value[0] = tab / 10.0;
                    args[0] = String.format(locale, "%.1f", Arrays.copyOf(value, 1));
                    body = Localizer.getString("core.night.al_pressure_body3", args);
                }
                return new Pair<>(headline, body);
            }
            case 5: {
                // The bearing is normalised into 0..360, shifted by half a sector and split into
                // 16 sectors of 22.5 degrees: op=350 gives (350+11.25)/22.5=16.05, truncated to
                // 16, and 16 % 16 = 0, the first key; op=-30 first becomes 330, then index 15. The
                // same formula picks bearings in formatEvent and buildWindAlert.
                String headline = Localizer.getString("core.night.al_squall");
                // A negative direction means the squall has no known bearing.
                String body = op >= 0
                        ? Localizer.getString("core.night.al_squall_body", Integer.valueOf(tab),
                        Localizer.getString(MarineForecastParser.FORMAT_KEYS[(int) (((op % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16]))
                        : Localizer.getString("core.night.al_squall_body_nodir", Integer.valueOf(tab));
                return new Pair<>(headline, body);
            }
            case 6: {
                String headline = Localizer.getString("core.night.al_ahead");
                Iterable items;
                PlanItem targetItem;
                // With no batch or no items, targetItem stays null and the body falls back to a
                // time built from op.
                if (batch != null && (items = batch.items) != null) {
                    // First planned item of the requested kind.
                    Iterator iterator = items.iterator();
                    Object candidate;
                    // Stops at the first item whose kind equals tab, so later items of that kind
                    // are ignored; when nothing matches, candidate ends up null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((PlanItem) candidate).kind != tab);
                    targetItem = (PlanItem) candidate;
                } else {
                    targetItem = null;
                }
                String body;
                // Kind 6 items get the shallow-move text: the matched item's own start time wins
                // over op, and its aLimit is passed as the depth, which stays null when no item
                // matched.
                if (tab == 6) {
                    Double start;
                    double moveAt;
                    if (targetItem != null && (start = targetItem.timeStart) != null) {
                        moveAt = start;
                    } else {
                        // op counts minutes; multiplying by 60 gives the seconds formatTime
                        // expects, e.g. op=90 gives 5400.
                        moveAt = op * 60.0;
                    }
                    body = formatShallowMove(moveAt, targetItem != null ? targetItem.aLimit : null, tz);
                } else if (targetItem != null) {
                    body = formatEvent(targetItem, tz);
                    // A null result from formatEvent falls back to the same "ahead from" text used
                    // when no item matches.
                    if (body == null) {
                        body = Localizer.getString("core.night.ahead_from", formatTime(op * 60.0, tz));
                    }
                } else {
                    body = Localizer.getString("core.night.ahead_from", formatTime(op * 60.0, tz));
                }
                return new Pair<>(headline, body);
            }
            default: {
                // Unknown kinds keep the generic headline and an empty body.
                String headline = Localizer.getString("core.night.al_ahead");
                return new Pair<>(headline, "");
            }
        }
    }

    /**
     * Formats one typed value by the unit in its kind; units not listed print the bare number.
     */
    public static String formatValue(String lang, TypedArgument a, String locationName) {
        long value = a.value;
        String unit = a.kind;
        switch (unit) {
            case "min":
                // Sixty minutes or more split into hours and remainder: 135 fills core.fmt.ch_min
                // with 2 and 15; 45 uses the plain minutes key.
                if (value >= 60L) {
                    return formatMessage(lang, "core.fmt.ch_min",
                            CollectionsKt.listOf(new String[]{String.valueOf(Math.floorDiv(value, 60L)),
                            String.valueOf(Math.floorMod(value, 60L))}));
                }
                return formatMessage(lang, "core.fmt.min", CollectionsKt.listOf(String.valueOf(value)));
            case "deg": {
                // The index goes into FORMAT_CODES.get without wrapping, so toCompassPoint must
                // return 0..15 here, unlike label which wraps.
                int index = NightLogKt.toCompassPoint(value);
                return formatMessage(lang, FORMAT_CODES.get(index), EmptyList.INSTANCE);
            }
            case "kn":
                return value + " " + formatMessage(lang, "core.fmt.uz", EmptyList.INSTANCE);
            case "t":
                return NightLogKt.formatLocalTime(value, locationName, false).substring(11);
            case "m":
                return formatMessage(lang, "core.fmt.m_2", CollectionsKt.listOf(String.valueOf(value)));
            default:
                return String.valueOf(value);
        }
    }

    /**
     * Renders an event's arguments by the types AnchorConfig lists for its code and joins them
     * with ", "; dec replaces "." in numbers. An unknown code instead joins the raw arguments with
     * spaces and passes them through NightLogKt.cleanText.
     */
    public static String formatEventArgs(String lang, String code, String dec, String locationName, List<?> args) {
        KeyedList event = (KeyedList) AnchorConfig.events.get(code);
        if (event == null) {
            return NightLogKt.cleanText(CollectionsKt.joinToString(args, " ", "", "", -1, "...", null));
        }
        List<?> argTypes = event.items;
        // The same first-argument "0" test selects the zero title in formatEventTitle; here it
        // suppresses the details entirely.
        if (event.zero != null && !args.isEmpty() && Intrinsics.areEqual(args.get(0), "0")) {
            return "";
        }
        ArrayList<String> parts = new ArrayList<>();
        int size = args.size();
        for (int i = 0; i < size; i++) {
            // Each argument must be a String or the cast fails. Empty values are skipped, so they
            // leave no empty slot between commas.
            String value = (String) args.get(i);
            if (Intrinsics.areEqual(value, "")) {
                continue;
            }
            String type;
            // Arguments beyond the declared types are treated as raw and kept verbatim.
            if (i < argTypes.size()) {
                type = (String) argTypes.get(i);
            } else {
                type = "raw";
            }
            if (StringsKt.startsWith(type, "w:", false)) {
                // "w:<set>" maps the raw word to a message key from that set.
                Map<?, ?> words = (Map<?, ?>) AnchorConfig.eventArgValues.get(type.substring(2));
                String wordKey;
                if (words != null) {
                    wordKey = (String) words.get(value);
                } else {
                    wordKey = null;
                }
                // A word missing from the set, or a set that AnchorConfig does not have, keeps the
                // original word.
                if (wordKey != null) {
                    value = formatMessage(lang, wordKey, EmptyList.INSTANCE);
                }
                parts.add(value);
            } else if (type.equals("t")) {
                // Only long-integer text that passes the plausibility check becomes a local time;
                // anything else is shown unchanged.
                if (NightLogKt.isLongText(value) && NightLogKt.isPlausibleTime(NightLogKt.parseLongValue(value))) {
                    value = NightLogKt.formatLocalTime(NightLogKt.parseLongValue(value), locationName, false).substring(11);
                }
                parts.add(value);
            } else if (!type.equals("raw") && NightLogKt.isNumberText(value)) {
                if (type.equals("m")) {
                    parts.add(formatMessage(lang, "core.fmt.m_2", CollectionsKt.listOf(withDecimalSeparator(value, dec))));
                } else if (type.equals("kn")) {
                    parts.add(withDecimalSeparator(value, dec) + " " + formatMessage(lang, "core.fmt.uz", EmptyList.INSTANCE));
                } else if (type.equals("deg")) {
                    // Degrees here get only a degree sign, not the compass-point word formatValue
                    // uses.
                    parts.add(withDecimalSeparator(value, dec).concat("\u00b0"));
                } else if (type.equals("s")) {
                    parts.add(formatMessage(lang, "core.health.age_s", CollectionsKt.listOf(withDecimalSeparator(value, dec))));
                } else if (type.equals("hpa")) {
                    parts.add(formatMessage(lang, "core.fmt.gpa", CollectionsKt.listOf(withDecimalSeparator(value, dec))));
                } else {
                    parts.add(withDecimalSeparator(value, dec));
                }
            } else {
                parts.add(value);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null);
    }

    /** The class's format list under the name the night screen reads it by. */
    public static final List<String> templates = FORMAT_CODES;

    /** {@link #formatEventTitle} for the night screen. */
    public static String eventTitle(String lang, String code, List<?> args) {
        return formatEventTitle(lang, code, args);
    }

    /** {@link #formatEventArgs} for the night screen. */
    public static String eventDetails(String lang, String code, String dec, String locationName, List<?> args) {
        return formatEventArgs(lang, code, dec, locationName, args);
    }

    /**
     * Unknown codes show the code itself; otherwise the event's key, or its zero key when the
     * first argument is the text "0".
     */
    public static String formatEventTitle(String lang, String code, List<?> args) {
        KeyedList event = (KeyedList) AnchorConfig.events.get(code);
        if (event == null) {
            return code;
        }
        String zeroKey = event.zero;
        if (zeroKey != null && !args.isEmpty() && Intrinsics.areEqual(args.get(0), "0")) {
            return formatMessage(lang, zeroKey, EmptyList.INSTANCE);
        }
        return formatMessage(lang, event.key, EmptyList.INSTANCE);
    }

    /**
     * ts is in seconds since the epoch. Locale.ROOT keeps ASCII digits and a 24-hour HH:mm
     * whatever the user's locale, and a new SimpleDateFormat per call means no instance of that
     * non-thread-safe class is shared.
     */
    public static String formatTime(double ts, TimeZone tz) {
        String hm = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(hm, Locale.ROOT);
        sdf.setTimeZone(tz);
        // Scaling then truncating drops anything below a millisecond: ts=1800.9 becomes 1800900
        // ms.
        Date dt = new Date((long) (ts * 1000));
        return sdf.format(dt);
    }

    public static String formatTimeInDefaultZone(double ts) {
        TimeZone zone = TimeZone.getDefault();
        return formatTime(ts, zone);
    }

    /**
     * Builds one line for a planned item according to its kind. A missing bearing shows as a dash,
     * and formatNumber shows missing limits as one too.
     */
    public static String formatEvent(PlanItem it, TimeZone tz) {
        String[] FORMAT_KEYS = MarineForecastParser.FORMAT_KEYS;
        Double timeEnd = it.timeEnd;
        Integer openFlag = it.openFlag;
        Double seaLimit = it.seaLimit;
        Double gLimit = it.gLimit;
        Double bLimit = it.bLimit;
        Double aLimit = it.aLimit;
        Double timeStart = it.timeStart;
        int kind = it.kind;
        String dash = "—";
        double zero = 0.0;
        String tail = "";
        switch (kind) {
            case 1: {
                // Nulls count as zero here. The sea-specific text is used when seaLimit is at
                // least 0.7, gLimit is below 30, and not both onFlag is 1 and bLimit is at least
                // 20: seaLimit 0.8, gLimit 25 and onFlag null takes it; the same with onFlag 1 and
                // bLimit 22 does not.
                if ((seaLimit != null ? seaLimit.doubleValue() : 0.0) >= 0.7 && (gLimit != null ? gLimit.doubleValue() : 0.0) < 30.0) {
                    Integer seaFlag = it.onFlag;
                    if (seaFlag == null || seaFlag.intValue() != 1 || !((bLimit != null ? bLimit.doubleValue() : 0.0) >= 20.0)) {
                        String from = formatTime(timeStart, tz);
                        String to = formatTime(timeEnd, tz);
                        return Localizer.getString("core.night.it_danger_sea", from, to, formatOneDecimal(seaLimit),
                                aLimit != null
                                ? Localizer.getString(FORMAT_KEYS[(int) (((aLimit.doubleValue() % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16])
                                : dash, formatNumber(bLimit), formatNumber(gLimit))
                                .concat(openFlag != null && openFlag.intValue() == 1 ? Localizer.getString("core.night.it_open") : tail);
                    }
                }
                // Otherwise the general danger text is used, plus the open note when openFlag is 1
                // and a wave note when seaLimit is at least 0.2.
                String from = formatTime(timeStart, tz);
                String danger = Localizer.getString("core.night.it_danger", from, formatTime(timeEnd, tz),
                        aLimit != null ? Localizer.getString(FORMAT_KEYS[(int) (((aLimit.doubleValue() % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16])
                        : dash, formatNumber(bLimit), formatNumber(gLimit));
                String open = openFlag == null || openFlag.intValue() != 1 ? "" : Localizer.getString("core.night.it_open");
                if ((seaLimit != null ? seaLimit.doubleValue() : zero) >= 0.2) {
                    tail = Localizer.getString("core.night.it_wave", formatOneDecimal(seaLimit));
                }
                return androidx.fragment.app.y_2.m(danger, open, tail);
            }
            case 2:
                return Localizer.getString("core.night.it_shift", formatTime(timeStart, tz),
                        aLimit != null ? Localizer.getString(FORMAT_KEYS[(int) (((aLimit.doubleValue() % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16])
                        : dash, formatNumber(bLimit)).concat(openFlag != null && openFlag.intValue() == 1 ? Localizer.getString("core.night.it_open") : tail);
            case 3:
                return Localizer.getString("core.night.it_rise", formatTime(timeStart, tz), formatNumber(bLimit), formatNumber(gLimit));
            case 4: {
                // A null aLimit is shown as pressure 0.
                double pressure = aLimit != null ? aLimit.doubleValue() : zero;
                Object[] args = new Object[2];
                args[0] = o8.a_2.a(pressure);
                args[1] = formatTime(timeStart, tz);
                return Localizer.getString("core.night.it_pressure", args);
            }
            case 5: {
                // Only an aLimit exactly equal to 1.0 selects the alternate tide key; null or any
                // other value takes the plain one.
                String tideKey = Intrinsics.areEqual(1.0, aLimit) ? "core.night.it_tide_wat" : "core.night.it_tide";
                return Localizer.getString(tideKey, formatTime(timeStart, tz));
            }
            case 6: {
                Integer lowLimit = it.lowLimit;
                String text;
                // A lowLimit other than 1, or null, uses the ok text; with 1, a negative aLimit is
                // shown by its magnitude (-0.4 as 0.4), otherwise aLimit and bLimit both appear.
                if (lowLimit == null || lowLimit.intValue() != 1) {
                    Object[] args = new Object[2];
                    args[0] = formatTime(timeStart, tz);
                    args[1] = formatOneDecimal(aLimit);
                    text = Localizer.getString("core.night.it_low_ok", args);
                } else if (aLimit < 0.0) {
                    text = Localizer.getString("core.night.it_low_neg", formatTime(timeStart, tz), formatOneDecimal(-aLimit));
                } else {
                    Object[] args = new Object[3];
                    args[0] = formatTime(timeStart, tz);
                    args[1] = formatOneDecimal(aLimit);
                    args[2] = formatOneDecimal(bLimit);
                    text = Localizer.getString("core.night.it_low", args);
                }
                // Items whose source is "drop" get an extra suffix.
                return text.concat(Intrinsics.areEqual(it.source, "drop") ? Localizer.getString("core.night.it_low_drop") : tail);
            }
            default: {
                String b = formatNumber(bLimit);
                // In the default case a start time gives the risky text with that time; without
                // one the calm text is used.
                if (timeStart != null) {
                    return Localizer.getString("core.night.it_risky", b, formatNumber(gLimit), formatTime(timeStart, tz));
                }
                return Localizer.getString("core.night.it_calm", b, formatNumber(gLimit));
            }
        }
    }

    /**
     * Null shows as an em dash, the placeholder the other formatters here use for missing values.
     */
    public static String formatNumber(Double v) {
        if (v != null) {
            return String.valueOf(o8.a_2.a(v.doubleValue()));
        }
        return "—";
    }

    /**
     * A negative depth uses the _neg key with its magnitude; a null depth keeps the plain key with
     * a dash.
     */
    public static String formatShallowMove(double ts, Double depth, TimeZone tz) {
        if (depth == null) {
            return Localizer.getString("core.shallow.lw_move", formatTime(ts, tz), "—");
        }
        if (depth < 0.0) {
            return Localizer.getString("core.shallow.lw_move_neg", formatTime(ts, tz), formatOneDecimal(-depth));
        }
        return Localizer.getString("core.shallow.lw_move", formatTime(ts, tz), formatOneDecimal(depth));
    }

    /**
     * Rounds to one place with the current locale's decimal mark: 2.46 gives "2.5", or "2,5" in a
     * comma locale.
     */
    public static String formatOneDecimal(double v) {
        Locale locale = Localizer.currentLocale();
        Object[] objArr = {Double.valueOf(v)};
        return String.format(locale, "%.1f", Arrays.copyOf(objArr, 1));
    }

    /**
     * Replaces every "." in the text, so "1.2.3" with "," becomes "1,2,3"; with dec "." the text
     * is returned as is.
     */
    public static String withDecimalSeparator(String s, String dec) {
        return !dec.equals(".") ? StringsKt.replace(s, ".", dec, false) : s;
    }

    /**
     * Each null bound shows as a dash; otherwise it gets one decimal in the current locale, filled
     * as low then high.
     */
    public static String formatShallowBody(Double from, Double to) {
        String high = "—";
        String low;
        if (from != null) {
            Object[] args = new Object[1];
            double value = from.doubleValue();
            Locale locale = Localizer.currentLocale();
            args[0] = value;
            low = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
        } else {
            low = "—";
        }
        if (to != null) {
            Object[] args = new Object[1];
            double value = to.doubleValue();
            Locale locale = Localizer.currentLocale();
            args[0] = value;
            high = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
        }
        return Localizer.getString("core.night.al_shallow_body", low, high);
    }

    /**
     * Joins a line's parts: each part's typed arguments go through formatValue and fill that
     * part's message, and a separator is written before every part but the first. Parts A, B and C
     * give "A sep B sep C"; a line with no parts gives "".
     */
    public static String formatLine(String lang, SplitLine line, String locationName) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = line.parts.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int next = index + 1;
            Part part = (Part) iterator.next();
            String key = part.key;
            Iterable<?> partArgs = part.items;
            ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partArgs, 10));
            for (Object arg : partArgs) {
                values.add(formatValue(lang, (TypedArgument) arg, locationName));
            }
            String text = formatMessage(lang, key, values);
            if (index != 0) {
                // A part's own separator wins over the line's.
                String separator = part.glue;
                if (separator == null) {
                    separator = line.separator;
                }
                builder.append(separator);
            }
            builder.append(text);
            index = next;
        }
        return builder.toString();
    }

    /** Looks up [key] for [lang] (falling back to the key itself) and fills "{0}", "{1}", ... from [args]. */
    public static String formatMessage(String lang, String key, List<?> args) {
        String found = Localizer.findString(lang, key);
        if (found != null) {
            key = found;
        }
        // args must hold Strings. Placeholders are filled in index order, so text inserted for {0}
        // that itself contains {1} is filled too; a placeholder with no matching argument stays in
        // the text.
        int size = args.size();
        for (int i = 0; i < size; i++) {
            key = StringsKt.replace(key, HashHelper.surround(i, "{", "}"), (String) args.get(i), false);
        }
        return key;
    }

    public static String copySuffix(String lang) {
        return formatMessage(lang, "core.data.copy_suffix", EmptyList.INSTANCE);
    }

    /** Picks the "[one]", "[few]", "[many]" or "[other]" form of [key] for [count]. */
    public static String formatPlural(long count, String lang, String key) {
        // ru and uk share one rule set and pl has its own; any other language only separates one
        // from other.
        boolean slavic = lang.equals("ru");
        String form = "many";
        if (!slavic && !lang.equals("uk")) {
            // For pl only exactly 1 is "one", so 21 is many; 22 is few, while 12 and 5 are many.
            if (lang.equals("pl")) {
                if (count != 1L) {
                    long lastDigit = count % 10;
                    if (2L <= lastDigit && lastDigit < 5L) {
                        long lastTwo = count % 100;
                        if (12L > lastTwo || lastTwo >= 15L) {
                            form = "few";
                        }
                    }
                } else {
                    form = "one";
                }
            } else if (count != 1L) {
                form = "other";
            } else {
                form = "one";
            }
        } else {
            // For ru and uk a last digit of 1 outside 11 gives one (21 is one, 11 is many); a last
            // digit of 2 to 4 outside 12 to 14 gives few (23 is few, 12 is many); everything else,
            // such as 5 or 0, stays many.
            long lastDigit = count % 10;
            if (lastDigit != 1L || count % 100 == 11L) {
                if (2L <= lastDigit && lastDigit < 5L) {
                    long lastTwo = count % 100;
                    if (12L > lastTwo || lastTwo >= 15L) {
                        form = "few";
                    }
                }
            } else {
                form = "one";
            }
        }
        // The form is appended in brackets, e.g. key[few], and the count fills {0}.
        return formatMessage(lang, key + "[" + form + "]", CollectionsKt.listOf(String.valueOf(count)));
    }

    /**
     * mode picks the message set: "lie", "wst", or anything else, including null, for plain wind.
     * Only "lie" treats a negative direction as having no bearing; the other modes fold it into a
     * sector, so -30 gives index 15.
     */
    public static Pair<String, String> buildWindAlert(int speed, int direction, String mode) {
        String[] FORMAT_KEYS = MarineForecastParser.FORMAT_KEYS;
        if (Intrinsics.areEqual(mode, "lie")) {
            String headline = Localizer.getString("core.night.al_lie");
            String body = direction < 0 ? Localizer.getString("core.night.line_lie_tide")
                    : Localizer.getString("core.night.al_lie_body",
                    Localizer.getString(FORMAT_KEYS[(int) (((direction % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16]));
            return new Pair<>(headline, body);
        }
        if (Intrinsics.areEqual(mode, "wst")) {
            String headline = Localizer.getString("core.night.al_wst");
            // Note the argument order: "wst" puts the bearing before the speed, while plain wind
            // puts it after.
            String body = Localizer.getString("core.night.al_wst_body",
                    Localizer.getString(FORMAT_KEYS[(int) (((direction % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16]), speed);
            return new Pair<>(headline, body);
        }
        String headline = Localizer.getString("core.night.al_wind");
        String body = Localizer.getString("core.night.al_wind_body", speed,
                Localizer.getString(FORMAT_KEYS[(int) (((direction % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16]));
        return new Pair<>(headline, body);
    }

    /** The compass point label of a line's direction index (0 = north, 15 = north-north-west). */
    public static String label(int index) {
        // floorMod wraps any int, negatives included: -1 gives 15 and 17 gives 1.
        return Localizer.getString(FORMAT_CODES.get(Math.floorMod(index, FORMAT_CODES.size())));
    }
}
