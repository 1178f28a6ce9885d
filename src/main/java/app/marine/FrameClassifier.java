package app.marine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Content-based marine input detection — a cascade over several signals:
 *
 * <ol>
 *   <li><b>NMEA</b> — a line starting with '$' or '!', containing '*',
 *       with a known sentence type and a valid checksum.</li>
 *   <li><b>N2K</b> — {@link NmeaEncoder#detectFormat} over the non-empty
 *       lines names the wire format.</li>
 *   <li><b>NMEA, no data</b> — framed with a valid checksum and a sentence
 *       id, but of a type not in the known list.</li>
 *   <li><b>BST</b> — recognised by {@link NmeaEncoder#detectFormat} on the raw bytes.</li>
 *   <li>Otherwise binary if more than a quarter of the bytes are
 *       non-printable, else {@link InputFormat#OTHER}.</li>
 * </ol>
 *
 * <p>Empty bytes are {@link InputFormat#SILENT}.</p>
 */
public abstract class FrameClassifier {
    /**
     * Known sentence types. A checksummed sentence of any other type is at best NMEA_NO_DATA.
     */
    public static final Set<String> nmeaSentenceTypes = z7.a0_2.f(new String[]{
            "RMC", "GGA", "GLL", "VTG",
            "HDT", "HDM", "HDG",
            "MWV", "VWR", "MWD",
            "DBT", "DPT",
            "VHW", "MTW",
            "RMB",
            "VDM", "VDO"
    });

    /**
     * Classify arbitrary bytes into one {@link InputFormat}.
     *
     * @param bytes the raw imported file content
     * @return the best-guess format, or {@link InputFormat#SILENT} for empty input
     */
    public static InputFormat classify(byte[] bytes) {
        // Counts bytes outside 0x20..0x7E, except CR, LF and tab, for the binary test at the end.
        int nonPrintable = 0;

        for (byte b : bytes) {
            // Masking gives 0..255, so byte 0xC3 counts as 195, above 0x7E and non-printable.
            int v = (b & 0xFF);

            if (v < 0x20 || v > 0x7E) {
                if (v != '\r' && v != '\n' && v != '\t') {
                    nonPrintable++;
                }
            }
        }

        Iterable<String> lines = u8.g_2.J(new String(bytes, u8.a_2.c), new char[]{'\n', '\r'});

        // Checked before any detection, so empty input is SILENT and never BINARY or OTHER.
        if (bytes.length == 0) {
            return InputFormat.SILENT;
        }

        List<String> trimmedLines = new ArrayList<>(z7.n_2.m(lines, 10));

        for (String line : lines) {
            trimmedLines.add(u8.g_2.R(line).toString());
        }

        List<String> nonEmptyLines = new ArrayList<>();

        for (String l : trimmedLines) {
            if (l.length() > 0) {
                nonEmptyLines.add(l);
            }
        }

        if (!nonEmptyLines.isEmpty()) {
            for (String line0 : nonEmptyLines) {
                String raw = u8.g_2.R(line0).toString();

                // Only lines of seven or more characters that start with '$' or '!' and contain
                // '*' go on to the type and checksum tests. The first line that passes both
                // decides.
                if (raw.length() >= 7 && (raw.charAt(0) == '$' || raw.charAt(0) == '!')) {
                    if (u8.g_2.s(raw, '*')) {
                        String type0 = NmeaParser.sentenceId(raw);

                        if (z7.m_2.u(nmeaSentenceTypes, type0) && NmeaParser.isChecksumValid(raw)) {
                            return InputFormat.NMEA;
                        }
                    }
                }
            }
        }

        // This runs after the known-type scan, so a valid NMEA line anywhere wins over N2K.
        String n2kFormatId = NmeaEncoder.detectFormat(nonEmptyLines, null, 2);

        // An unrecognised id falls through to the checks below.
        if (n2kFormatId != null) {
            switch (n2kFormatId) {
                case "n2k_ascii":
                    return InputFormat.N2K_ASCII;
                case "raw":
                    return InputFormat.N2K_RAW;
                case "pcdin":
                case "pdgy":
                case "mxpgn":
                    return InputFormat.N2K_WRAPPED;
            }
        }

        // This runs after the N2K check, so a checksummed '$' line that detectFormat accepts is
        // N2K, not NMEA_NO_DATA.
        for (String line0 : nonEmptyLines) {
            if (u8.n_2.m(line0, "$", false) || u8.n_2.m(line0, "!", false)) {
                if (u8.g_2.s(line0, '*') && NmeaParser.isChecksumValid(line0) && NmeaParser.sentenceId(line0) != null) {
                    return InputFormat.NMEA_NO_DATA;
                }
            }
        }

        if ((bytes.length != 0) && kotlin.jvm.internal.Intrinsics.areEqual(NmeaEncoder.detectFormat(null, bytes, 1), "bst")) {
            return InputFormat.BST;
        }

        // More than a quarter of the bytes must be non-printable. 26 of 100 gives 104 > 100,
        // BINARY. 25 gives 100, not BINARY.
        if (nonPrintable * 4 > bytes.length) {
            return InputFormat.BINARY;
        }

        return InputFormat.OTHER;
    }

    /**
     * True for formats that carry marine data which can be decoded.
     */
    public static boolean isDecodable(InputFormat type) {
        // NMEA_NO_DATA, BINARY, OTHER and SILENT are never decodable. SIGNALK is, though classify
        // never returns it.
        return type == InputFormat.NMEA || type == InputFormat.N2K_RAW
                || type == InputFormat.N2K_ASCII || type == InputFormat.N2K_WRAPPED
                || type == InputFormat.BST || type == InputFormat.SIGNALK;
    }
}
