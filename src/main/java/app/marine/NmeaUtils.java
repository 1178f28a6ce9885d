package app.marine;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The line checks of NmeaEncoder under the names the NMEA 2000 gateway parser (NmeaParser2.parse)
 * uses, plus the PGNs whose first payload byte is a sequence id, which that parser watches to
 * detect the byte order of "$MXPGN" payloads.
 */
public final class NmeaUtils {
    /** Single-frame PGNs that start with a sequence id (heading, wind, depth, speed, COG/SOG, environment). */
    public static final Set probePgns = SetsKt.setOf(new Long[]{126992L, 127250L, 127258L, 128259L, 128267L,
            129026L, 130306L, 130310L, 130311L, 130312L, 130314L, 130316L});

    private NmeaUtils() {
    }

    /** The line without a leading tag block. */
    public static String sanitize(String line) {
        return NmeaEncoder.stripTagBlock(line);
    }

    public static boolean isDigits(String s) {
        return NmeaEncoder.isDigits(s);
    }

    public static boolean isHex(String s) {
        return NmeaEncoder.isHexDigits(s);
    }

    public static byte[] hexToBytes(String hex) {
        return NmeaEncoder.hexToBytes(hex);
    }

    /** True when the XOR checksum after '*' matches the sentence body. */
    public static boolean hasValidChecksum(String line) {
        return NmeaEncoder.verifyChecksum(line);
    }
}
