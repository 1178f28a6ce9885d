/*
 * Helpers for CSV export: column key lists, field quoting, file names, time cells, number text and
 * formula neutralizing. The localized key lists carry both a local and a UTC time column, while
 * the raw header lists carry only UTC. This matches timeValues, which yields two time cells for
 * "excel" and one for any other format.
 */
package app.marine;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class CsvFormat {
    /**
     * 19 keys for the full track table; exportHeaders lists the same columns in the same order
     * without the local-time column, which leaves 18.
     */
    public static final List columnsFull = g6.ff.g(new String[]{"core.data.csv_time_local", "core.data.csv_time_utc", "core.data.csv_lat", "core.data.csv_lon", "core.data.csv_acc", "core.data.csv_src", "core.data.csv_dist", "core.data.csv_bound", "core.nightlog.ev_alarm", "core.data.csv_wind", "core.data.csv_gust", "core.data.csv_wind_from", "core.data.csv_depth", "core.data.csv_uk", "core.data.csv_pressure", "core.data.csv_battery", "core.data.csv_charging", "core.data.csv_link", "core.data.csv_depth_low"});
    public static final List eventColumns = g6.ff.g(new String[]{"core.data.csv_time_local", "core.data.csv_time_utc", "core.data.csv_event", "core.data.csv_details"});
    public static final List exportHeaders = g6.ff.g(new String[]{"time_utc", "lat", "lon", "accuracy_m", "source", "dist_m", "bound_m", "alarm", "wind_kn", "gust_kn", "wind_from_deg", "depth_m", "under_keel_m", "pressure_hpa", "battery_pct", "charging", "watch_link", "depth_low_m"});
    public static final List eventHeaders = g6.ff.g(new String[]{"time_utc", "event", "details"});

    // Quotes the field when it contains the separator, a quote or a line break
    public static String csvField(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "s");
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // Only the first character of str2 counts as the separator, so str2 must be non-empty.
            // With ";" as the separator, "1;2" is quoted but "1,2" is not.
            if (c == str2.charAt(0) || c == '"' || c == '\r' || c == '\n') {
                str = o4.a_2.k("\"", u8.n_2.k(str, "\"", "\"\""), "\"");
                break;
            }
        }
        return str;
    }

    public static String safeFileName(String string, List arrayList) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean written = false;
        // string is the extension and arrayList holds the name parts. Parts that come out empty
        // from u8.g_2.S are skipped, and written puts a '-' only between parts that were emitted,
        // so no dash is doubled.
        for (String part : (List<String>) arrayList) {
            String string2 = u8.g_2.S(part, ' ', '.');
            if (!Intrinsics.areEqual(string2, "")) {
                if (written) {
                    stringBuilder.append('-');
                }
                int length = string2.length();
                for (int n = 0; n < length; n++) {
                    char c = string2.charAt(n);
                    // Characters that u8.g_2.s finds in the reserved set, control characters below
                    // space, and DEL all become '-'.
                    if (u8.g_2.s("/\\:*?\"<>|", c) || c < ' ' || c == '\u007f') {
                        c = '-';
                    }
                    stringBuilder.append(c);
                }
                written = true;
            }
        }
        return stringBuilder + "." + string;
    }

    public static final List timeValues(long l, String format, String zone) {
        // "excel" gives local time from formatLocalTime plus UTC text built from epochToDateParts;
        // Locale.ROOT keeps the digits ASCII whatever the device locale.
        if (format.equals("excel")) {
            String[] values = new String[2];
            values[0] = NightLogKt.formatLocalTime(l, zone, true);
            long[] parts = NightLogKt.epochToDateParts(l);
            Object[] args = new Object[]{parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]};
            values[1] = String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", args);
            return g6.ff.g(values);
        }
        return g6.ff.f(NightLogKt.formatIsoUtc(l));
    }

    public static String formatValue(Double d, int n, String string) {
        if (d == null) {
            return "";
        }
        String string2 = NightLogKt.formatFixed(n, d);
        // A null value gives an empty cell. For a "." separator the formatFixed text is returned
        // as is; any other separator sends it through u8.n_2.k with "." and that separator.
        return !string.equals(".") ? u8.n_2.k(string2, ".", string) : string2;
    }

    // Prefixes values that a spreadsheet would evaluate as a formula
    public static String neutralizeFormula(String string) {
        Intrinsics.checkNotNullParameter(string, "s");
        // An empty string is returned unchanged. Otherwise a first character that u8.g_2.s finds
        // in "=+-@\t\r" earns a leading apostrophe.
        return string.length() > 0 && u8.g_2.s("=+-@\t\r", string.charAt(0)) ? "'".concat(string) : string;
    }
}
