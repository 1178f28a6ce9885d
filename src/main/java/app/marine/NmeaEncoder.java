/*
 * Converts between packed binary position and identity records, decoded numbers and
 * comma-separated NMEA-style text. The bit readers pull least-significant-bit-first fields out of
 * byte arrays and return null for out-of-range or reserved values, and parseRecord uses them to
 * turn one record into scaled integers. The formatters turn those numbers into fixed-point text,
 * and buildSentence joins the text with an XOR checksum that verifyChecksum can check again. The
 * buildFrame methods each write a fixed field layout into a BitWriter in order, and detectFormat
 * tries text lines before binary frames. The only shared state is the constant lookup tables.
 */
package app.marine;

import app.bits.BitWriter;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import app.support.Assertions;
import app.support.Lists;
import app.text.StringChecks;
import app.text.StringSearch;
import kotlin.Pair;
import kotlin.Triple;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class NmeaEncoder {
    public static final Set ignoredLongIds;
    public static final Set validIntIds;
    /**
     * Both power-of-ten tables are indexed by a decimal count, so scaleRound and formatScaled
     * accept only 0 to 5 decimals; any other count throws ArrayIndexOutOfBoundsException.
     */
    public static final double[] pow10Doubles;
    public static final long[] pow10Longs;

    static {
        ignoredLongIds = SetsKt.setOf(new Long[]{129029L, 129038L, 129039L, 129794L, 129809L, 129810L});
        validIntIds = SetsKt.setOf(new Integer[]{1, 2, 3, 4, 5});
        pow10Doubles = new double[]{1.0, 10.0, 100.0, 1000.0, 10000.0, 100000.0};
        pow10Longs = new long[]{1, 10, 100, 1000, 10000, 100000};
    }

    // Joins the fields into a sentence body and appends the XOR checksum.
    public static String buildSentence(String talkerType, String prefix, List fields) {
        String body = androidx.fragment.app.y_2.m(talkerType, ",", CollectionsKt.joinToString(fields, ",", "", "", -1, "...", null));
        int length = body.length();
        int checksum = 0;
        // The checksum covers the body only, not the prefix; for a body "AB" it is 0x41 ^ 0x42 =
        // 0x03, written as "*03".
        for (int index = 0; index < length; index++) {
            checksum ^= body.charAt(index);
        }
        // Masking to 0xff keeps the hex at two digits even if a character above 0xFF gets into the
        // XOR.
        return prefix + body + "*"
                + String.format(Locale.ROOT, "%02X", Arrays.copyOf(new Object[]{Integer.valueOf(checksum & 0xff)}, 1));
    }

    /**
     * Gives how many of the highest values of a field bitLen bits wide are reserved and rejected
     * by the bit readers: 3 from 8 bits up, 2 for 4 to 7, 1 for 2 or 3, and none for a single bit.
     */
    public static int overflowMargin(int bitLen) {
        byte extremeMargin = 3;
        if (bitLen >= 8) return extremeMargin;
        byte severeMargin = 2;
        if (bitLen >= 4) return severeMargin;
        byte mildMargin = 1;
        if (bitLen >= 2) return mildMargin;
        byte noMargin = 0;
        return noMargin;
    }

    /**
     * Returns null when the bits run past the data or the value falls in the reserved top of the
     * range; for 16 bits the maximum is 65535 and the margin is 3, so 65533 to 65535 give null.
     */
    public static Long readUnsignedBits(byte[] data, int offset, int bitCount) {
        Long value = readBits(data, offset, bitCount);
        if (value != null) {
            long maxValue = (1L << bitCount) - 1L;
            int margin = overflowMargin(bitCount);
            if (value.longValue() <= maxValue - margin) {
                return value;
            }
        }

        return null;
    }

    /**
     * Reads a two's-complement field. Negative values are returned without any margin check, while
     * positive values must stay at least overflowMargin below the largest positive value, or the
     * result is null.
     */
    public static Long readSignedBits(byte[] data, int offset, int bitCount) {
        Long value = readBits(data, offset, bitCount);
        if (value != null) {
            long rawValue = value.longValue();
            byte fullWidth = 64;
            // A 64-bit read already fills the long, so no sign correction is applied and only the
            // margin below Long.MAX_VALUE is checked.
            if (bitCount == fullWidth) {
                int margin = overflowMargin(bitCount);
                long maxValue = Long.MAX_VALUE;
                if (rawValue <= maxValue - margin) {
                    return value;
                }
            } else {
                int margin = overflowMargin(bitCount);
                long one = 1;
                long maxPositive = (one << (bitCount - 1)) - one;
                // A raw value above the largest positive one has its sign bit set; subtracting
                // 2^bitCount turns it negative, so the 8-bit raw value 200 becomes 200 - 256 =
                // -56.
                if (rawValue > maxPositive) {
                    long range = one << bitCount;
                    return rawValue - range;
                }

                if (rawValue <= maxPositive - margin) {
                    return value;
                }
            }
        }

        return null;
    }

    /**
     * Unlike the other readers, this one applies no reserved-value check and only narrows to int,
     * so a field wider than 32 bits loses its high bits.
     */
    public static Integer readBitsAsInt(byte[] data, int offset, int bitCount) {
        Long value = readBits(data, offset, bitCount);
        return value != null ? (int) value.longValue() : null;
    }

    // Reads bitCount bits starting at the given bit offset, least significant bit first.
    public static Long readBits(byte[] data, int offset, int bitCount) {
        int totalBits = data.length * 8;

        // The whole range must fit inside the array; for a 2-byte array, offset 10 with 8 bits
        // needs bit 17, which is past the 16 available bits, so the result is null.
        if (offset + bitCount > totalBits) {
            return null;
        } else {
            long result = 0;
            for (int bitIndex = 0; bitIndex < bitCount; ++bitIndex) {
                int position = offset + bitIndex;

                // Bit position p is in byte p >> 3 at bit p & 7, counted from the low end. With
                // data {0x05}, offset 0 and 3 bits, the bits 1, 0, 1 give 5.
                int currentByte = data[position >> 3] & 255;
                byte maskBit = 1;
                int bit = (currentByte >> (position & 7)) & maskBit;

                if (bit == maskBit) {
                    result |= ((long) maskBit << bitIndex);
                }
            }

            return result;
        }
    }

    /**
     * Reads length whole bytes, not bits, starting at byte offset, and returns null if they run
     * past the array.
     */
    public static String readAsciiString(byte[] data, int offset, int length) {
        int end = length + offset;

        if (end > data.length) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();

            for (int index = offset; index < end; ++index) {
                int value = data[index] & 255;
                // Bytes outside printable ASCII (32 to 126) become '@', so the replace step below
                // treats them the same way as a real '@' byte.
                if (!(32 <= value && value < 127)) {
                    value = '@';
                }

                builder.append((char) value);
            }

            String text = builder.toString();
            char byte64 = 64;
            char byte32 = 32;
            return StringSearch.replace(text, byte64, byte32);
        }
    }

    // Removes a leading tag block delimited by backslashes.
    public static String stripTagBlock(String sentence) {
        // Only a sentence that starts with a backslash is changed. Text after the closing
        // backslash is kept, so "\s:x*1A\!AIVDM" becomes "!AIVDM".
        if (StringChecks.startsWith(sentence, "\\", false)) {
            int end = StringSearch.indexOf(sentence, '\\', 1, 4);
            if (end > 0) {
                return sentence.substring(end + 1);
            }
            // A tag block with no closing backslash leaves nothing usable, so the whole sentence
            // becomes empty.
            sentence = "";
        }
        return sentence;
    }

    // Converts days since 1970-01-01 into (year, month, day).
    public static Triple civilFromDays(long days) {
        // The shift moves day 0 to March 1 of year 0 in the proleptic Gregorian calendar. Counting
        // years from March puts leap days at the end of each year, so the 400-year era and
        // day-of-era arithmetic stays free of special cases.
        long shifted = days + 719468;
        long era = Math.floorDiv(shifted >= 0L ? shifted : shifted - 146096, 146097L);
        long dayOfEra = shifted - 146097 * era;
        long partial = dayOfEra - dayOfEra / 1460;
        long adjusted = dayOfEra / 36524 + partial - dayOfEra / 146096;
        long daysPerYear = 365;
        long yearOfEra = adjusted / daysPerYear;
        long year = era * 400 + yearOfEra;
        long dayOfYear = dayOfEra - (yearOfEra / 4 + daysPerYear * yearOfEra - yearOfEra / 100);
        long five = 5;
        long two = 2;
        long monthDays = 153;
        // Months are counted from March here, and 153 days span five months in the 31/30 pattern.
        // Day 0 of the shifted year maps to month index 0 with day 1, and month index 10 is
        // January.
        long shiftedMonth = (five * dayOfYear + two) / monthDays;
        int day = (int) (dayOfYear - (monthDays * shiftedMonth + two) / five + 1L);
        int month = (int) (shiftedMonth < 10L ? shiftedMonth + 3 : shiftedMonth - 9);
        // January and February belong to the next civil year, because the shifted year began in
        // March. For example, days = 0 gives (1970, 1, 1).
        return new Triple(month <= 2 ? year + 1L : year, month, day);
    }

    public static final byte[] hexToBytes(String hex) {
        // Each pair of characters makes one byte, so an odd trailing character is ignored: "abc"
        // gives the single byte 0xAB.
        int count = hex.length() / 2;
        byte[] bytes = new byte[count];
        for (int index = 0; index < count; index++) {
            int start = index * 2;
            String digits = hex.substring(start, start + 2);
            Assertions.checkRadix(16);
            // Integer.parseInt throws NumberFormatException for a non-hex pair, and values from
            // 0x80 to 0xFF wrap to negative bytes when cast.
            bytes[index] = (byte) Integer.parseInt(digits, 16);
        }
        return bytes;
    }

    public static final boolean isDigits(String s) {
        if (s.length() > 0) {
            for (int index = 0; index < s.length(); index++) {
                char current = s.charAt(index);
                // ':' comes right after '9', so only ASCII digits pass. An empty string returns
                // false.
                if ('0' > current || current >= ':') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static long scaleRound(int decimals, double value) {
        double factor = pow10Doubles[decimals];
        // Rounds half away from zero on the magnitude and then restores the sign: -1.25 with 1
        // decimal gives floor(12.5 + 0.5) = 13, then -13.
        long scaled = (long) Math.floor(Math.abs(value) * factor + 0.5);

        double zeroDouble = 0;
        if (value < zeroDouble) {
            return -scaled;
        } else {
            return scaled;
        }
    }

    public static String formatScaled(long value, int decimals) {
        String sign;
        if (value < 0L) {
            sign = "-";
        } else {
            sign = "";
        }
        long magnitude = Math.abs(value);
        if (decimals == 0) {
            return sign + magnitude;
        }
        long divisor = pow10Longs[decimals];
        // The value is split into whole and fractional parts by the power of ten. For -1305 with 2
        // decimals, that is "-" + 13 + "." + "5" padded to two places.
        return sign + magnitude / divisor + "." + StringSearch.padStart(decimals, String.valueOf(magnitude % divisor));
    }

    /**
     * A null angle gives an empty field instead of a number. The value is only rounded, not
     * normalized to 0 to 360.
     */
    public static String formatScaledAngle(Double value, int decimals) {
        if (value == null) {
            return "";
        } else {
            return formatScaled(scaleRound(decimals, value), decimals);
        }
    }

    public static String formatAngle(Double value) {
        if (value == null) return "";
        double normalized = value % 360.0;
        // Java's % keeps the sign of the dividend, so a negative remainder is moved up into 0 to
        // 360: -10.0 becomes 350.0.
        if (normalized < 0.0) {
            normalized = normalized + 360.0;
        }
        // Reducing modulo 3600 tenths stops rounding from producing 360.0; 359.97 rounds to 3600
        // tenths, which becomes 0 and prints as "0.0".
        long scaled = scaleRound(1, normalized) % 3600L;
        return formatScaled(scaled, 1);
    }

    // Encodes a turn rate given in radians into the signed square-root scale, -128 when unknown.
    public static long encodeAngleCode(Double value) {
        if (value == null) {
            return -128L;
        }
        // Multiplying by degrees per radian and by 60 gives degrees per minute from a per-second
        // rate. The code is 4.733 times the square root of that rate, rounded and capped at 126:
        // 0.01 gives 34.38, sqrt 5.863, and 27.75, which rounds to 28.
        double degreesPerMinute = value * 57.29577951308232 * 60.0;
        long code = Math.min(126L, scaleRound(0, Math.sqrt(Math.abs(degreesPerMinute)) * 4.733));
        if (degreesPerMinute < 0.0) {
            return -code;
        }
        return code;
    }

    public static Pair formatLatitude(Double lat) {
        if (lat == null) return new Pair("", "");
        // Minutes are kept as integers scaled by 100000, so one degree is 6,000,000 units. -12.5
        // gives 75,000,000, which is 12 degrees, 30 minutes and fraction 0, printed as
        // "1230.00000" with "S".
        long totalMinutes = scaleRound(5, Math.abs(lat) * 60.0);
        long degrees = totalMinutes / 6000000L;
        long minutes = (totalMinutes / 100000L) % 60L;
        long fraction = totalMinutes % 100000L;
        String str = padZeros(degrees, 2) + padZeros(minutes, 2) + "." + padZeros(fraction, 5);
        return new Pair(str, lat < 0.0 ? "S" : "N");
    }

    /**
     * Works the same way as formatLatitude, but the degrees are padded to three digits and the
     * hemisphere letter is W or E.
     */
    public static Pair formatLongitude(Double lon) {
        if (lon == null) return new Pair("", "");
        long totalMinutes = scaleRound(5, Math.abs(lon) * 60.0);
        long degrees = totalMinutes / 6000000L;
        long minutes = (totalMinutes / 100000L) % 60L;
        long fraction = totalMinutes % 100000L;
        String str = padZeros(degrees, 3) + padZeros(minutes, 2) + "." + padZeros(fraction, 5);
        return new Pair(str, lon < 0.0 ? "W" : "E");
    }

    public static String formatTime(Long mtps) {
        if (mtps == null) return "";
        // The input counts units 100 times finer than hundredths, so 456,789,000 gives 4,567,890
        // hundredths: 12 hours, 41 minutes, 18 seconds and 90 hundredths, printed as "124118.90".
        long hundredths = mtps / 100L;
        long hours = hundredths / 360000L;
        long minutes = (hundredths / 6000L) % 60L;
        long seconds = (hundredths / 100L) % 60L;
        long frac = hundredths % 100L;
        return padZeros(hours, 2) + padZeros(minutes, 2) + padZeros(seconds, 2) + "." + padZeros(frac, 2);
    }

    public static String padZeros(long number, int digits) {
        String text = String.valueOf(number);
        return StringSearch.padStart(digits, text);
    }

    /**
     * Divides the magnitude with half-up rounding and then restores the sign, so -15 / 10 gives
     * -2. This relies on div being positive.
     */
    public static long roundDiv(long value, long div) {
        long magnitude = Math.abs(value);
        long quotient = (magnitude + div / 2) / div;
        if (value < 0) {
            return -quotient;
        } else {
            return quotient;
        }
    }

    public static boolean verifyChecksum(String s) {
        // 1. Find the position of '*'
        int starIndex = StringSearch.lastIndexOf(s, '*', 0, 6);
        if (starIndex < 0) return true;                 // no checksum to verify
        // Exactly two checksum characters must follow the '*'; anything after them is ignored.
        if (starIndex + 3 > s.length()) return false;   // not enough characters after '*'

        // 2. Extract the checksum hex string after '*'
        String chk = s.substring(starIndex + 1, starIndex + 3);
        if (!isHexDigits(chk)) return false;            // checksum is not valid hex

        // 3. Compute XOR checksum of characters between start and '*'
        int calc = 0;
        // The XOR starts at index 1, which skips the leading character. That character holds the
        // prefix that buildSentence leaves out of its checksum when the prefix is one character
        // long.
        for (int i = 1; i < starIndex; i++) {
            calc = calc ^ s.charAt(i);
        }

        // 4. Compare calculated checksum with provided checksum
        Assertions.checkRadix(16);
        return calc == Integer.parseInt(chk, 16);
    }

    public static boolean isHexDigits(String s) {
        if (s.length() <= 0) return false;
        for (int index = 0; index < s.length(); ++index) {
            char current = s.charAt(index);
            if (!('0' <= current && current < ':' || 'a' <= current && current < 'g' || 'A' <= current && current < 'G')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts millisecond inputs to tens of milliseconds with roundDiv and clamps them to 9-bit
     * (0 to 511) or 6-bit (0 to 63) ranges. Each value that depends on a null input becomes 0.
     * With actual 1234 and period 5000, the anchor is 123 and the first value is (3766 + 5) / 10 =
     * 377.
     */
    public static long[] quantizeOffsets(Long periodMs, Long beforeMs, Long afterMs, Long actualMs) {
        long anchor = actualMs != null ? Math.min(511L, Math.max(0L, roundDiv(actualMs, 10L))) : 0L;
        long rememberedFirst = periodMs != null && actualMs != null
                ? Math.min(511L, Math.max(0L, roundDiv(periodMs - actualMs, 10L)))
                : 0L;
        long rememberedRemaining = afterMs != null
                ? Math.min(63L, Math.max(0L, roundDiv(afterMs, 10L)))
                : 0L;
        long rememberedAfter = beforeMs != null && afterMs != null
                ? Math.min(63L, Math.max(0L, roundDiv(beforeMs - afterMs, 10L)))
                : 0L;
        // The array order differs from the order of computation: the third slot holds the
        // before-minus-after difference and the fourth holds the after value.
        return new long[]{anchor, rememberedFirst, rememberedAfter, rememberedRemaining};
    }

    /**
     * Needs at least 21 bytes, because readBits returns null past the end of the data and unboxing
     * that null into a long throws NullPointerException. The readers that check margins fall back
     * to the fixed defaults instead.
     */
    public static DecodedRecord parseRecord(byte[] data) {
        // The raw position is multiplied by 0.06 with rounding, so a raw value of 100 becomes 6.
        Long rawLongitude = readSignedBits(data, 40, 32);
        long longitude = rawLongitude == null
                ? 108_600_000L
                : roundDiv(rawLongitude * 6L, 100L);
        Long rawLatitude = readSignedBits(data, 72, 32);
        long latitude = rawLatitude == null
                ? 54_600_000L
                : roundDiv(rawLatitude * 6L, 100L);
        Long rawSpeed = readUnsignedBits(data, 128, 16);
        // The raw speed is scaled by 0.01, converted with the knots-per-metre-per-second factor,
        // kept in tenths and capped at 1022, because 1023 marks a missing speed.
        long scaledSpeed = rawSpeed == null
                ? 1023L
                : Math.min(1022L, scaleRound(1, (rawSpeed * 0.01) * 1.9438444924406046));
        Long rawCourse = readUnsignedBits(data, 112, 16);
        Double course = rawCourse != null ? rawCourse * 0.0001 * 57.29577951308232 : null;
        // The raw course is scaled by 0.0001 and converted from radians to degrees, then
        // normalized and kept in tenths modulo 3600. 3600 marks a missing course.
        long courseOverGround = course == null
                ? 3600L
                : scaleRound(1, course % 360.0 < 0.0 ? (course % 360.0) + 360.0 : course % 360.0) % 3600L;
        Long rawHeading = readUnsignedBits(data, 168, 16);
        Double headingDegrees = rawHeading != null ? rawHeading * 0.0001 * 57.29577951308232 : null;
        // Heading is kept in whole degrees modulo 360, and 511 marks a missing heading.
        long heading =
             headingDegrees == null
            ? 511L
            : scaleRound(0, (headingDegrees % 360.0) < 0.0 ? (headingDegrees % 360.0) + 360.0 : headingDegrees % 360.0) % 360L;

        // These fields use plain readBits with no margin check, so all-ones values pass through
        // unchanged.
        Long rawFlagA = readBits(data, 104, 1);
        long flagA = rawFlagA;

        Long rawFlagB = readBits(data, 105, 1);
        long flagB = rawFlagB;

        Long rawFlagC = readBits(data, 106, 6);
        long flagC = rawFlagC;

        Long rawTimestamp = readBits(data, 144, 19);
        long timestamp = rawTimestamp;

        Integer trailingValue = readBitsAsInt(data, 163, 5);
        return new DecodedRecord(longitude, latitude, scaledSpeed, courseOverGround, heading, flagA, flagB, flagC, timestamp, trailingValue);
    }

    /**
     * Writes the fields in array order with the given widths, 168 bits in all, and a fixed 3-bit
     * zero field comes before raim. Changing the order or a width shifts every later field.
     */
    public static BitWriter buildFrame1(
        long messageType, long repeat, long mmsi, long navStatus, long rateOfTurn, long sog,
        long posAcc, long longitude, long latitude, long cog, long heading,
        long timestamp, long specialMan, long raim, long sync) {
        BitWriter writer = new BitWriter(5);
        Pair[] fields = new Pair[]{
            new Pair(messageType, 6),
            new Pair(repeat, 2),
            new Pair(mmsi, 30),
            new Pair(navStatus, 4),
            new Pair(rateOfTurn, 8),
            new Pair(sog, 10),
            new Pair(posAcc, 1),
            new Pair(longitude, 28),
            new Pair(latitude, 27),
            new Pair(cog, 12),
            new Pair(heading, 9),
            new Pair(timestamp, 6),
            new Pair(specialMan, 2),
            new Pair(0L, 3),
            new Pair(raim, 1),
            new Pair(sync, 19)
        };

        for (Pair field : (List<Pair>) Lists.listOf(fields)) {
            writer.writeBits(((Number) field.getFirst()).longValue(), ((Number) field.getSecond()).intValue());
        }
        return writer;
    }

    /**
     * The message type is fixed at 18 and the layout also totals 168 bits. The caller-supplied
     * reserved value takes 8 bits.
     */
    public static BitWriter buildFrame2(
        long repeat, long mmsi, long reserved, long sog,
        long posAcc, long longitude, long latitude, long cog, long heading,
        long timestamp, long regional, long unitFlags, long raim, long commStateSelector, long sync) {
        BitWriter writer = new BitWriter(5);
        Pair[] fields = new Pair[]{
            new Pair(18L, 6),
            new Pair(repeat, 2),
            new Pair(mmsi, 30),
            new Pair(reserved, 8),
            new Pair(sog, 10),
            new Pair(posAcc, 1),
            new Pair(longitude, 28),
            new Pair(latitude, 27),
            new Pair(cog, 12),
            new Pair(heading, 9),
            new Pair(timestamp, 6),
            new Pair(regional, 2),
            new Pair(unitFlags, 6),
            new Pair(raim, 1),
            new Pair(commStateSelector, 1),
            new Pair(sync, 19)
        };

        for (Pair field : (List<Pair>) Lists.listOf(fields)) {
            writer.writeBits(((Number) field.getFirst()).longValue(), ((Number) field.getSecond()).intValue());
        }
        return writer;
    }

    /**
     * Writes the 40-bit header with part number 0, then the name as a 20-character text field and
     * 8 zero bits.
     */
    public static BitWriter buildFrame3(long repeat, long mmsi, String shipName) {
        BitWriter writer = new BitWriter(5);
        Pair[] fields = new Pair[]{
            new Pair(24L, 6),
            new Pair(repeat, 2),
            new Pair(mmsi, 30),
            new Pair(0L, 2)
        };

        for (Pair field : (List<Pair>) Lists.listOf(fields)) {
            writer.writeBits(((Number) field.getFirst()).longValue(), ((Number) field.getSecond()).intValue());
        }

        writer.writeText(20, shipName);
        writer.writeBits(0, 8);
        return writer;
    }

    /**
     * Writes the header with part number 1, then an 8-bit posAcc field and two 7-character text
     * fields.
     */
    public static BitWriter buildFrame4(long repeat, long mmsi, long posAcc, String unitTypeCode, String vendorCode, long[] fixTypes, long sync) {
        BitWriter writer = new BitWriter(5);
        Pair[] fields = new Pair[]{
            new Pair(24L, 6),
            new Pair(repeat, 2),
            new Pair(mmsi, 30),
            new Pair(1L, 2),
            new Pair(posAcc, 8)
        };

        for (Pair field : (List<Pair>) Lists.listOf(fields)) {
            writer.writeBits(((Number) field.getFirst()).longValue(), ((Number) field.getSecond()).intValue());
        }

        writer.writeText(7, unitTypeCode);
        writer.writeText(7, vendorCode);
        // For MMSIs from 980000000 up to but not including 990000000, a 30-bit sync value replaces
        // the four fixTypes fields. Those fields also total 9 + 9 + 6 + 6 = 30 bits, so the
        // fixTypes array needs four entries only in the other branch.
        if (980000000L <= mmsi && mmsi < 990000000L) {
            writer.writeBits(sync, 30);
        } else {
            Pair[] extraFields = new Pair[]{
                new Pair(fixTypes[0], 9),
                new Pair(fixTypes[1], 9),
                new Pair(fixTypes[2], 6),
                new Pair(fixTypes[3], 6)
            };
            for (Pair field : (List<Pair>) Lists.listOf(extraFields)) {
                writer.writeBits(((Number) field.getFirst()).longValue(), ((Number) field.getSecond()).intValue());
            }
        }
        // Six zero bits close the frame after either branch.
        writer.writeBits(0, 6);
        return writer;
    }

    /**
     * The message type is fixed at 5. 70 bits of header come first, then the call sign and name
     * text, 70 bits of ship details, the destination text, a 1-bit sync value and a final zero
     * bit.
     */
    public static BitWriter buildFrame5(long repeat, long mmsi, long erpSrc, long aisVersion,
                                        String callSign, String shipName, long shipType,
                                        long dimBow, long dimStern, long dimPort, long dimStarboard, long fixType,
                                        long etaMonth, long etaDay, long etaHour, long etaMinute, long draught,
                                        String destination, long sync) {
        BitWriter writer = new BitWriter(5);
        Pair[] fields = new Pair[]{
            new Pair(5L, 6),
            new Pair(repeat, 2),
            new Pair(mmsi, 30),
            new Pair(erpSrc, 2),
            new Pair(aisVersion, 30)
        };

        for (Pair field : (List<Pair>) Lists.listOf(fields)) {
            writer.writeBits(((Number) field.getFirst()).longValue(), ((Number) field.getSecond()).intValue());
        }

        writer.writeText(7, callSign);
        writer.writeText(20, shipName);
        Pair[] detailFields = new Pair[]{
            new Pair(shipType, 8),
            new Pair(dimBow, 9),
            new Pair(dimStern, 9),
            new Pair(dimPort, 6),
            new Pair(dimStarboard, 6),
            new Pair(fixType, 4),
            new Pair(etaMonth, 4),
            new Pair(etaDay, 5),
            new Pair(etaHour, 5),
            new Pair(etaMinute, 6),
            new Pair(draught, 8)
        };

        for (Pair field : (List<Pair>) Lists.listOf(detailFields)) {
            writer.writeBits(((Number) field.getFirst()).longValue(), ((Number) field.getSecond()).intValue());
        }

        writer.writeText(20, destination);
        writer.writeBits(sync, 1);
        writer.writeBits(0, 1);
        return writer;
    }

    /**
     * Bit 0 of flags discards the candidate lines and bit 1 discards the data, so callers can
     * leave either input out.
     */
    public static String detectFormat(List candidates, byte[] data, int flags) {
        List lines = candidates;
        if ((flags & 1) != 0) {
            lines = EmptyList.INSTANCE;
        }

        if ((flags & 2) != 0) {
            data = new byte[0];
        }

        // The d field of parser.second is set to "rev" before any line is parsed, so every parse
        // below runs with that setting.
        NmeaParser2 parser = new NmeaParser2(3);
        ((androidx.lifecycle.b1_2) parser.second).d = "rev";
        for (String line : (List<String>) lines) {
            // Each line is parsed at time 0.0. The first line whose format is neither null nor
            // "nmea0183" decides the result, so text lines take precedence over the binary data.
            String format = (String) parser.parse(0.0, line).getFirst();
            if (format != null && !format.equals("nmea0183")) {
                return format;
            }
        }

        // The result is "bst" only when the data is non-empty and FrameParser finds at least one
        // frame; otherwise it is null, including when the lines only gave "nmea0183".
        if (data.length == 0 || new FrameParser().parseFrames(data).isEmpty()) {
            return null;
        }
        return "bst";
    }
}
