package app.marine;

import java.util.List;
import java.util.Set;

import app.bits.BitWriter;
import kotlin.Pair;
import kotlin.Triple;

/**
 * NMEA 2000 field readers and NMEA 0183 / AIS writers for the PGN converter: NmeaEncoder's helpers
 * under the converter's names, with Kotlin pairs where the converter destructures the result.
 */
public final class N2kCodec {
    /** GNSS methods that count as a position fix (GNSS, DGNSS, precise, RTK fixed and float). */
    public static final Set validFixTypes = NmeaEncoder.validIntIds;

    private N2kCodec() {
    }

    /** Unsigned field of bitCount bits at bit offset; null when absent (top codes) or past the end. */
    public static Long readUnsigned(byte[] data, int offset, int bitCount) {
        return NmeaEncoder.readUnsignedBits(data, offset, bitCount);
    }

    /** Two's-complement field; null when absent (top positive codes) or past the end. */
    public static Long readSigned(byte[] data, int offset, int bitCount) {
        return NmeaEncoder.readSignedBits(data, offset, bitCount);
    }

    /** The raw bits, with no absent codes; null only past the end. */
    public static Long readRaw(byte[] data, int offset, int bitCount) {
        return NmeaEncoder.readBits(data, offset, bitCount);
    }

    public static Integer readEnum(byte[] data, int offset, int bitCount) {
        return NmeaEncoder.readBitsAsInt(data, offset, bitCount);
    }

    /** length ASCII bytes from byte offset, '@' and unprintable bytes as spaces; null past the end. */
    public static String readString(byte[] data, int offset, int length) {
        return NmeaEncoder.readAsciiString(data, offset, length);
    }

    /** The AIS position fields of PGN 129038/129039. */
    public static DecodedRecord readAisPosition(byte[] data) {
        return NmeaEncoder.parseRecord(data);
    }

    /** (year, month, day) of a count of days since 1970-01-01. */
    public static Triple<Long, Integer, Integer> civilDate(long days) {
        kotlin.Triple date = NmeaEncoder.civilFromDays(days);
        return new Triple<>((Long) date.getFirst(), (Integer) date.getSecond(), (Integer) date.getThird());
    }

    public static long divRound(long value, long div) {
        return NmeaEncoder.roundDiv(value, div);
    }

    public static String buildSentence(String talkerType, String prefix, List<String> fields) {
        return NmeaEncoder.buildSentence(talkerType, prefix, fields);
    }

    public static String formatScaled(long value, int decimals) {
        return NmeaEncoder.formatScaled(value, decimals);
    }

    public static String formatScaledAngle(Double value, int decimals) {
        return NmeaEncoder.formatScaledAngle(value, decimals);
    }

    public static String formatAngle(Double value) {
        return NmeaEncoder.formatAngle(value);
    }

    public static String formatTime(Long msOfDayTenths) {
        return NmeaEncoder.formatTime(msOfDayTenths);
    }

    public static String padZeros(long number, int digits) {
        return NmeaEncoder.padZeros(number, digits);
    }

    public static Pair<String, String> formatLatitude(Double lat) {
        kotlin.Pair parts = NmeaEncoder.formatLatitude(lat);
        return new Pair<>((String) parts.getFirst(), (String) parts.getSecond());
    }

    public static Pair<String, String> formatLongitude(Double lon) {
        kotlin.Pair parts = NmeaEncoder.formatLongitude(lon);
        return new Pair<>((String) parts.getFirst(), (String) parts.getSecond());
    }

    /** Rate of turn in rad/s as the AIS ROT code; -128 when unknown. */
    public static long encodeRot(Double radiansPerSecond) {
        return NmeaEncoder.encodeAngleCode(radiansPerSecond);
    }

    /**
     * AIS dimensions (to bow, stern, port, starboard in metres) from the PGN's length, beam and
     * reference-point offsets from starboard and bow, all in 0.1 m.
     */
    public static long[] aisDimensions(Long length, Long beam, Long fromStarboard, Long fromBow) {
        return NmeaEncoder.quantizeOffsets(length, beam, fromStarboard, fromBow);
    }

    public static BitWriter encodeClassAPosition(long messageType, long repeat, long mmsi, long navStatus, long rot,
                                                 long sog, long accuracy, long longitude, long latitude, long cog,
                                                 long heading, long timestamp, long maneuver, long raim, long radio) {
        return NmeaEncoder.buildFrame1(messageType, repeat, mmsi, navStatus, rot, sog, accuracy, longitude, latitude,
                cog, heading, timestamp, maneuver, raim, radio);
    }

    public static BitWriter encodeClassBPosition(long repeat, long mmsi, long reserved, long sog, long accuracy,
                                                 long longitude, long latitude, long cog, long heading,
                                                 long timestamp, long regional, long flags, long raim,
                                                 long commStateFlag, long radio) {
        return NmeaEncoder.buildFrame2(repeat, mmsi, reserved, sog, accuracy, longitude, latitude, cog, heading,
                timestamp, regional, flags, raim, commStateFlag, radio);
    }

    public static BitWriter encodeStaticVoyage(long repeat, long mmsi, long aisVersion, long imo, String callSign,
                                               String name, long shipType, long toBow, long toStern, long toPort,
                                               long toStarboard, long fixType, long etaMonth, long etaDay,
                                               long etaHour, long etaMinute, long draught, String destination,
                                               long dte) {
        return NmeaEncoder.buildFrame5(repeat, mmsi, aisVersion, imo, callSign, name, shipType, toBow, toStern,
                toPort, toStarboard, fixType, etaMonth, etaDay, etaHour, etaMinute, draught, destination, dte);
    }

    public static BitWriter encodeStaticPartA(long repeat, long mmsi, String name) {
        return NmeaEncoder.buildFrame3(repeat, mmsi, name);
    }

    public static BitWriter encodeStaticPartB(long repeat, long mmsi, long shipType, String vendorId,
                                              String callSign, long[] dimensions, long motherShip) {
        return NmeaEncoder.buildFrame4(repeat, mmsi, shipType, vendorId, callSign, dimensions, motherShip);
    }
}
