/*
 * Checks raw NMEA 0183 lines and decodes single sentences from their comma-split fields, keeping
 * no state. The decoders take the field list with the address field at index 0. They read it
 * through stringField and doubleField, so a missing index or blank field yields an empty string or
 * null, and they share parseCoordinate. Rejected sentences give null, or an empty NavData.
 */
package app.marine;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import text.IntParsing;

/**
 * NMEA 0183 line checks and per-sentence decoders, without state.
 */
public abstract class NmeaParser {

    /** GGA fix qualities that give no usable position. */
    public static final Set fixQualities = SetsKt.setOf(new Integer[]{0, 6, 7, 8});

    /** RMC mode values that mean "no real position". */
    public static final Set referenceCodes = SetsKt.setOf(new String[]{"E", "M", "S", "N"});

    /** Depth sentence types. */
    public static final Set depthSentences = SetsKt.setOf(new String[]{"DPT", "DBK", "DBT", "DBS"});

    /**
     * Whether a {@code *hh} checksum matches the XOR of the characters between
     * the first one and the star. A line without a star passes.
     */
    public static boolean isChecksumValid(String line) {
        // A line with no star passes, and a star with fewer than two characters after it fails;
        // only the two characters after the star are read as hex.
        int star = StringsKt.lastIndexOf(line, '*', StringsKt.getLastIndex(line), false);
        if (star < 0 || star + 3 > line.length()) return star < 0;
        String substring = line.substring(star + 1, star + 3);
        Integer parsed = IntParsing.parseRadix(16, substring);
        if (parsed == null) return false;
        int hex = parsed.intValue();
        int cs = 0;
        // Starts at index 1 to skip the leading $ or !; for example, in $A*41 the only character,
        // A, is 0x41 and matches hex 41.
        for (int k = 1; k < star; k++) cs ^= line.charAt(k);
        return cs == hex;
    }

    /** The field as a decimal, or null when it is empty or not a finite number. */
    public static Double doubleField(List f, int i) {
        String raw = (String) CollectionsKt.getOrNull(f, i);
        if (raw == null) return null;
        String v = StringsKt.trim(raw).toString();
        if (v == null || v.length() <= 0) v = null;
        if (v == null) return null;
        Double e = StringsKt.toDoubleOrNull(v);
        if (e == null || !Double.isFinite(e.doubleValue())) return null;
        return e;
    }

    /** Depth in meters from the meters, feet or fathoms field, or null. */
    public static final Double depthMeters(List f) {
        // Meters at index 3 win, then feet at index 1 times 0.3048, then fathoms at index 5 times
        // 1.8288; with no meters, 10 feet give 3.048.
        Double meter = doubleField(f, 3);
        if (meter == null) {
            Double feet = doubleField(f, 1);
            meter = feet != null ? Double.valueOf(feet.doubleValue() * 0.3048d) : null;
            if (meter == null) {
                Double fathoms = doubleField(f, 5);
                meter = fathoms != null ? Double.valueOf(fathoms.doubleValue() * 1.8288d) : null;
            }
        }
        return meter;
    }

    public static Position2 parsePosition(List f) {
        // Fix quality sits at index 6; a missing or unparseable value is read as 0, which is in
        // fixQualities, so such a sentence gives no position.
        Integer num = IntParsing.toIntOrNull(stringField(f, 6));
        if (!fixQualities.contains(num != null ? num.intValue() : 0)) {
            Double lat = parseCoordinate(2, stringField(f, 2), stringField(f, 3));
            if (lat != null) {
                double latitude = lat.doubleValue();
                Double lon = parseCoordinate(3, stringField(f, 4), stringField(f, 5));
                if (lon != null) {
                    double longitude = lon.doubleValue();
                    Double hdop = doubleField(f, 8);
                    if (hdop == null || hdop.doubleValue() <= 0.0d) {
                        hdop = null;
                    }
                    return new Position2(latitude, longitude, null, null, hdop);
                }
            }
        }
        return null;
    }

    /** A {@code ddmm.mmmm} / {@code dddmm.mmmm} coordinate as signed degrees. */
    public static Double parseCoordinate(int degreeDigits, String value, String hemisphere) {
        // The value needs the degree digits plus at least two more characters; 4807.038 with two
        // degree digits gives 48 + 7.038 / 60 = 48.1173. Only S or W negates the result.
        if (value.length() >= degreeDigits + 2) {
            String degreesText = value.substring(0, degreeDigits);
            Double deg = StringsKt.toDoubleOrNull(degreesText);
            if (deg != null) {
                double degrees = deg.doubleValue();
                String minutesText = value.substring(degreeDigits);
                Double minutes = StringsKt.toDoubleOrNull(minutesText);
                if (minutes != null) {
                    double result = (minutes.doubleValue() / 60.0d) + degrees;
                    if (Double.isFinite(result)) {
                        return (hemisphere.equals("S") || hemisphere.equals("W")) ? Double.valueOf(-result) : Double.valueOf(result);
                    }
                }
            }
        }
        return null;
    }

    public static Wind3 parseCourse(List f) {
        Double speedKn = null;
        // Accepted only when the status at index 5 is empty or A; the reference at index 2 makes
        // the last Wind3 argument true for anything but T.
        if (stringField(f, 5).length() <= 0 || stringField(f, 5).equals("A")) {
            Double angle = doubleField(f, 1);
            if (angle != null) {
                // Normalizes into the range 0 up to 360, so -30 becomes 330 and 725 becomes 5.
                double mod = ((angle.doubleValue() % 360.0d) + 360.0d) % 360.0d;
                Double speed = doubleField(f, 3);
                if (speed != null) {
                    double value = speed.doubleValue();
                    String unit = stringField(f, 4);
                    // A one-character string hashes to its char code, so K, M and S give 75, 77
                    // and 83. M m/s turns 10 into 19.44 knots; any other unit is kept unchanged.
                    int hashCode = unit.hashCode();
                    if (hashCode != 75) {
                        if (hashCode != 77) {
                            if (hashCode == 83 && unit.equals("S")) {
                                value *= 0.868976d;
                            }
                        } else if (unit.equals("M")) {
                            value *= 1.943844492d;
                        }
                    } else if (unit.equals("K")) {
                        value *= 0.539957d;
                    }
                    speedKn = Double.valueOf(value);
                }
                return new Wind3(mod, speedKn, !stringField(f, 2).equals("T"));
            }
        }
        return null;
    }

    public static NavData parseNavData(List f) {
        // Needs status A at index 1, a non-empty destination at index 5 and a mode at index 14
        // other than N; otherwise an empty NavData, not null, is returned.
        if (stringField(f, 1).equals("A") && stringField(f, 5).length() != 0 && !stringField(f, 14).equals("N")) {
            Double lat = parseCoordinate(2, stringField(f, 6), stringField(f, 7));
            Double lon = parseCoordinate(3, stringField(f, 8), stringField(f, 9));
            String destinationId = stringField(f, 5);
            String originId = stringField(f, 4);
            if (originId.length() == 0) {
                originId = null;
            }
            // The point is built only when both coordinates parse; the final flag is true only for
            // A at index 13.
            LatLon latLon = lat != null && lon != null ? new LatLon(lat.doubleValue(), lon.doubleValue()) : null;
            return new NavData(new RouteLeg(destinationId, originId, latLon, doubleField(f, 10), doubleField(f, 11), doubleField(f, 12), doubleField(f, 2), stringField(f, 3).length() == 0 ? null : stringField(f, 3), stringField(f, 13).equals("A")));
        }
        return new NavData(null);
    }

    public static Position2 parseRmcPosition(List f) {
        // The status at index 2 must be A and the mode at index 12 must not be in referenceCodes;
        // an absent mode reads as an empty string and passes.
        if (stringField(f, 2).equals("A") && !referenceCodes.contains(stringField(f, 12))) {
            Double lat = parseCoordinate(2, stringField(f, 3), stringField(f, 4));
            if (lat != null) {
                double latitude = lat.doubleValue();
                Double lon = parseCoordinate(3, stringField(f, 5), stringField(f, 6));
                if (lon != null) {
                    return new Position2(latitude, lon.doubleValue(), doubleField(f, 7), doubleField(f, 8), null);
                }
            }
        }
        return null;
    }

    public static String stringField(List f, int i) {
        String raw = (String) CollectionsKt.getOrNull(f, i);
        if (raw != null) {
            String trimmed = StringsKt.trim(raw).toString();
            if (trimmed != null) {
                return trimmed;
            }
        }
        return "";
    }

    /** The three-letter sentence type before the comma (e.g. "RMC"), or null. */
    public static String sentenceId(String line) {
        if (line.length() < 7 || (line.charAt(0) != '$' && line.charAt(0) != '!')) {
            return null;
        }
        int comma = StringsKt.indexOf(line, ',', 0, false);
        // The comma must be at index 6 or later, so $GPRMC, gives RMC; longer addresses yield the
        // last three characters before the comma.
        if (comma < 6) {
            return null;
        }
        return line.substring(comma - 3, comma);
    }

    public static Pressure parseTransducer(List f) {
        // Scans groups of four from index 1: type, value, unit and name. A missing name reads as
        // empty and fails the baro test.
        for (int i = 1; i + 2 < f.size(); i += 4) {
            String label = stringField(f, i + 3);
            if (stringField(f, i).equals("P") && StringsKt.contains(label, "baro", true)) {
                Double value = doubleField(f, i + 1);
                String unit = stringField(f, i + 2);
                Double hpa = null;
                // Bar is multiplied by 1000 and pascal divided by 100 to give hPa, so 1.0132 B
                // gives 1013.2; other units move on to the next group.
                if (unit.equals("B")) {
                    if (value != null) {
                        hpa = Double.valueOf(value.doubleValue() * 1000.0d);
                    }
                } else if (unit.equals("P") && value != null) {
                    hpa = Double.valueOf(value.doubleValue() / 100.0d);
                }
                if (hpa != null) {
                    return new Pressure(hpa, "XDR:" + label);
                }
            }
        }
        return null;
    }
}
