/*
 * Forwards every call to NmeaEncoder and returns its result, with no state of its own. The two
 * position-report builders are the exception: each calls the encoder's builder with the other
 * number. The latitude and longitude helpers also repack the encoder's untyped pair as a pair of
 * strings. No call order is needed, since every method is static and only delegates.
 */
package app.marine;

import java.util.List;
import java.util.Set;

import app.bits.BitWriter;
import kotlin.Pair;

/**
 * The sentence and AIS-frame helpers of NmeaEncoder under the names the Signal K bridge uses. Its
 * frame 1 is the class B position report and frame 2 the class A one (NmeaEncoder numbers them the
 * other way round).
 */
public final class GnssUtils {
    /**
     * These hold the very same set objects as NmeaEncoder's fields, read once when this class
     * initialises, so a change through either name shows through both.
     */
    public static final Set ignoredLongIds = NmeaEncoder.ignoredLongIds;
    public static final Set validIntIds = NmeaEncoder.validIntIds;

    /**
     * Never instantiated; callers use only the static methods.
     */
    private GnssUtils() {
    }

    public static String buildSentence(String talkerType, String prefix, List fields) {
        return NmeaEncoder.buildSentence(talkerType, prefix, fields);
    }

    public static long scaleRound(int decimals, double value) {
        return NmeaEncoder.scaleRound(decimals, value);
    }

    public static String formatScaled(long value, int decimals) {
        return NmeaEncoder.formatScaled(value, decimals);
    }

    /** The value rounded to decimals places as text; "" for null. */
    public static String scaleRoundedAngle(Double value, int decimals) {
        return NmeaEncoder.formatScaledAngle(value, decimals);
    }

    public static String formatAngle(Double value) {
        return NmeaEncoder.formatAngle(value);
    }

    public static long encodeAngleCode(Double value) {
        return NmeaEncoder.encodeAngleCode(value);
    }

    public static Pair<String, String> formatLatitude(Double lat) {
        // The encoder returns an untyped pair, so these casts check each half here. A half that is
        // not a String throws ClassCastException in this method rather than later in the caller.
        kotlin.Pair parts = NmeaEncoder.formatLatitude(lat);
        return new Pair<>((String) parts.getFirst(), (String) parts.getSecond());
    }

    public static Pair<String, String> formatLongitude(Double lon) {
        kotlin.Pair parts = NmeaEncoder.formatLongitude(lon);
        return new Pair<>((String) parts.getFirst(), (String) parts.getSecond());
    }

    public static long[] quantizeOffsets(Long length, Long beam, Long fromStarboard, Long fromBow) {
        return NmeaEncoder.quantizeOffsets(length, beam, fromStarboard, fromBow);
    }

    /** Class B position report (message 18). */
    public static BitWriter buildFrame1(long repeat, long mmsi, long reserved, long sog, long posAcc, long longitude,
                                        long latitude, long cog, long heading, long timestamp, long regional,
                                        long unitFlags, long raim, long commStateSelector, long sync) {
        // NmeaEncoder numbers the class B builder 2, so this calls its buildFrame2. All fifteen
        // arguments pass through in the same order.
        return NmeaEncoder.buildFrame2(repeat, mmsi, reserved, sog, posAcc, longitude, latitude, cog, heading,
                timestamp, regional, unitFlags, raim, commStateSelector, sync);
    }

    /** Class A position report (messages 1 to 3). */
    public static BitWriter buildFrame2(long messageType, long repeat, long mmsi, long navStatus, long rateOfTurn,
                                        long sog, long posAcc, long longitude, long latitude, long cog, long heading,
                                        long timestamp, long specialMan, long raim, long sync) {
        // Crossed the other way: NmeaEncoder's buildFrame1 is the class A builder. The arguments
        // keep their order, messageType first.
        return NmeaEncoder.buildFrame1(messageType, repeat, mmsi, navStatus, rateOfTurn, sog, posAcc, longitude,
                latitude, cog, heading, timestamp, specialMan, raim, sync);
    }

    /**
     * From frame 3 on the numbering matches the encoder's, so frames 3, 4 and 5 go to the builder
     * with the same number.
     */
    public static BitWriter buildFrame3(long repeat, long mmsi, String shipName) {
        return NmeaEncoder.buildFrame3(repeat, mmsi, shipName);
    }

    public static BitWriter buildFrame4(long repeat, long mmsi, long shipType, String vendorId, String callSign,
                                        long[] dimensions, long motherShip) {
        return NmeaEncoder.buildFrame4(repeat, mmsi, shipType, vendorId, callSign, dimensions, motherShip);
    }

    public static BitWriter buildFrame5(long repeat, long mmsi, long aisVersion, long imo, String callSign,
                                        String shipName, long shipType, long toBow, long toStern, long toPort,
                                        long toStarboard, long fixType, long etaMonth, long etaDay, long etaHour,
                                        long etaMinute, long draught, String destination, long dte) {
        return NmeaEncoder.buildFrame5(repeat, mmsi, aisVersion, imo, callSign, shipName, shipType, toBow, toStern,
                toPort, toStarboard, fixType, etaMonth, etaDay, etaHour, etaMinute, draught, destination, dte);
    }
}
