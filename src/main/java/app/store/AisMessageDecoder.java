/*
 * Turns raw input into decoded marine data. apply groups cursor rows into sets of Fragment keyed
 * by the row's first column. parseSentence decodes "!...VDM" text sentences into AisUpdate
 * objects, and reassemble joins multi-frame binary payloads into ProtocolMessage objects. All
 * three keep pending state in the one backends map, under Long, String and Pair keys respectively,
 * and parseSentence and reassemble return null until a message is complete or when input is
 * rejected. The static helpers turn raw bit fields into scaled values, or into null when a field
 * is out of range.
 */
package app.store;

import android.database.Cursor;

import app.device.DeviceTask;
import app.support.MathUtils;
import app.text.StringChecks;
import app.text.StringSearch;

import app.transport.PayloadEncoding;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.marine.AisUpdate;
import app.marine.ByteSink;
import app.marine.LatLon;
import app.marine.GnssUtils;
import app.marine.NmeaParser;
import app.marine.ProtocolMessage;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

public final class AisMessageDecoder implements RowMapper {
    public final HashMap backends;

    public AisMessageDecoder(HashMap backends) {
        this.backends = backends;
    }

    /**
     * Both switch branches build an empty map, so the argument does not affect the result.
     */
    public AisMessageDecoder(int i) {
        switch (i) {
            case 2:
                backends = new HashMap<>();
                return;
            default:
                backends = new HashMap<>();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        PayloadEncoding encoding = EventStore.encoding;
        // Each row adds a Fragment built from columns 1 and 2 to the set for its column-0 id,
        // creating that set when it first appears; results stay in backends and apply returns
        // null.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) this.backends.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                this.backends.put(Long.valueOf(j), set);
            }
            set.add(new Fragment(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    public AisUpdate parseSentence(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        String trimmed = StringSearch.trim(line).toString();
        // Accepts only lines that start with "!", carry sentence id VDM and pass the checksum
        // check; anything else yields null.
        if (StringChecks.startsWith(trimmed, "!", false) && Intrinsics.areEqual(NmeaParser.sentenceId(trimmed), "VDM") && NmeaParser.isChecksumValid(trimmed)) {
            int indexOfChecksum = StringSearch.indexOf(trimmed, '*', 0, 6);
            String stripped = indexOfChecksum > 0 ? trimmed.substring(0, indexOfChecksum) : trimmed;
            Intrinsics.checkNotNullExpressionValue(stripped, "substring(...)");
            List parts = StringSearch.split(stripped, new char[]{','});
            if (parts.size() < 7) {
                return null;
            }
            // Field 1 is the fragment count and field 2 is this fragment's number; a non-numeric
            // value in either rejects the line, while an unreadable field 6 counts as 0 fill bits.
            Integer intOrNull = StringChecks.parseIntOrNull((String) parts.get(1));
            if (intOrNull == null) {
                return null;
            }
            int i = intOrNull;
            Integer intOrNull2 = StringChecks.parseIntOrNull((String) parts.get(2));
            if (intOrNull2 == null) {
                return null;
            }
            int i2 = intOrNull2;
            Integer intOrNull3 = StringChecks.parseIntOrNull((String) parts.get(6));
            int intValue = intOrNull3 != null ? intOrNull3 : 0;
            String payload;
            if (i > 1) {
                if (1 > i2 || i2 > i) {
                    return null;
                }
                // Pending fragments are keyed by fields 3 and 4 plus the count, so
                // "!AIVDM,2,1,3,A,..." gives the key "3|A|2"; fragment 1 always starts a fresh
                // array, discarding any earlier partial set.
                String str = parts.get(3) + "|" + parts.get(4) + "|" + i;
                if (i2 == 1) {
                    this.backends.put(str, new String[i]);
                }
                Object obj = this.backends.get(str);
                if (obj == null) {
                    return null;
                }
                ((String[]) obj)[i2 - 1] = (String) parts.get(5);
                // Only the final fragment goes on: it removes the entry, gives up if any slot is
                // still null, then joins the pieces in order.
                if (i2 < i) {
                    return null;
                }
                this.backends.remove(str);
                for (String part : (String[]) obj) {
                    if (part == null) {
                        return null;
                    }
                }
                payload = ArraysKt.joinToString((String[]) obj, "", "", "", -1, "...", null);
            } else {
                payload = (String) parts.get(5);
            }
            Intrinsics.checkNotNullParameter(payload, "payload");
            // Unpack the 6-bit armoured payload into single bits
            int length = payload.length() * 6;
            boolean[] bits = new boolean[length];
            int pos = 0;
            DeviceTask reader = null;
            int i3 = 0;
            while (true) {
                if (i3 >= payload.length()) {
                    // Fill bits, clamped to 0..5, are trimmed from the end before the reader is
                    // built.
                    int removeBits = MathUtils.clamp(intValue, 0, 5);
                    boolean[] finalBits = Arrays.copyOf(bits, Math.max(0, length - removeBits));
                    Intrinsics.checkNotNullExpressionValue(finalBits, "copyOf(...)");
                    reader = new DeviceTask(24, finalBits);
                    break;
                } else {
                    char c = payload.charAt(i3);
                    int pos2 = pos + 1;
                    // Each character becomes 6 bits: subtract 48, then subtract 8 more when the
                    // result is above 40, so '0' gives 0, 'W' gives 39, '`' gives 40 and 'w' gives
                    // 63; any result outside 0..63 rejects the whole payload.
                    int val = c - 48;
                    if (val > 40) val -= 8;
                    if (val < 0 || val >= 64) {
                        reader = null;
                        break;
                    }
                    for (int i4 = 0; i4 < 6; i4++) {
                        boolean bit = ((val >> (5 - i4)) & 1) == 1;
                        bits[pos * 6 + i4] = bit;
                    }
                    i3++;
                    pos = pos2;
                }
            }
            if (reader == null) {
                return null;
            }
            // Bits 0-5 give the message type and bits 8-37 give the 30-bit id; a zero or negative
            // id rejects the message.
            int type = (int) reader.readBits(0, 6);
            Integer boxedMmsi = Integer.valueOf((int) reader.readBits(8, 30));
            int mmsi = boxedMmsi.intValue();
            if (boxedMmsi.intValue() <= 0) {
                return null;
            }
            // Types 1, 2 and 3 fall through to the shared position layout at the end, types 5, 18,
            // 19 and 24 have their own layouts, and any other type yields null.
            if (type != 1 && type != 2 && type != 3) {
                if (type != 5) {
                    if (type == 18) {
                        // Type 18 reads the same fields as the position layout below, each 4 bits
                        // earlier, and skips the 4-bit field at bit 38.
                        return new AisUpdate(mmsi, decodePosition(reader.readSignedBits(57, 28), reader.readSignedBits(85, 27)), decodeSpeed(reader.readBits(46, 10)), decodeTenths(reader.readBits(112, 12)), decodeCourse(reader.readBits(124, 9)), Boolean.TRUE, (String) null, (Integer) null, (Integer) null, (String) null, (Integer) null, decodeSixBit(reader.readBits(133, 6)), (int[]) null, 6080);
                    } else if (type == 19) {
                        LatLon position = decodePosition(reader.readSignedBits(57, 28), reader.readSignedBits(85, 27));
                        Double speed = decodeSpeed(reader.readBits(46, 10));
                        Double tenths = decodeTenths(reader.readBits(112, 12));
                        Double course = decodeCourse(reader.readBits(124, 9));
                        String text = reader.decodeText(143);
                        int code = (int) reader.readBits(263, 8);
                        Integer codeOrNull = code > 0 ? Integer.valueOf(code) : null;
                        Integer sequence = decodeSequence(reader.readBits(271, 9), reader.readBits(280, 9));
                        Integer sixBit = decodeSixBit(reader.readBits(133, 6));
                        int[] fixedFields = readFixedFields(reader, 271);
                        return new AisUpdate(mmsi, position, speed, tenths, course, Boolean.TRUE, text, codeOrNull, (Integer) null, (String) null, sequence, sixBit, fixedFields, 768);
                    } else if (type == 24) {
                        // Part 0 of type 24 carries only text from bit 40, part 1 carries a code,
                        // a sequence and fixed fields from bit 132, and parts 2 and 3 yield null.
                        int partNum = (int) reader.readBits(38, 2);
                        if (partNum != 0) {
                            if (partNum != 1) {
                                return null;
                            }
                            int code = (int) reader.readBits(40, 8);
                            return new AisUpdate(mmsi, (LatLon) null, (Double) null, (Double) null, (Double) null, Boolean.TRUE, (String) null, code > 0 ? Integer.valueOf(code) : null, (Integer) null, (String) null, decodeSequence(reader.readBits(132, 9), reader.readBits(141, 9)), (Integer) null, readFixedFields(reader, 132), 2910);
                        }
                        return new AisUpdate(mmsi, (LatLon) null, (Double) null, (Double) null, (Double) null, Boolean.TRUE, reader.decodeText(40), (Integer) null, (Integer) null, (String) null, (Integer) null, (Integer) null, (int[]) null, 8094);
                    } else {
                        return null;
                    }
                } else {
                    String name = reader.decodeText(112);
                    int code = (int) reader.readBits(232, 8);
                    Integer codeOrNull = code > 0 ? Integer.valueOf(code) : null;
                    Integer sequence = decodeSequence(reader.readBits(240, 9), reader.readBits(249, 9));
                    String text = reader.decodeText(302);
                    int[] fixedFields = readFixedFields(reader, 240);
                    return new AisUpdate(mmsi, (LatLon) null, (Double) null, (Double) null, (Double) null, Boolean.FALSE, name, codeOrNull, (Integer) null, text, sequence, (Integer) null, fixedFields, 2334);
                }
            }
            return new AisUpdate(mmsi, decodePosition(reader.readSignedBits(61, 28), reader.readSignedBits(89, 27)), decodeSpeed(reader.readBits(50, 10)), decodeTenths(reader.readBits(116, 12)), decodeCourse(reader.readBits(128, 9)), Boolean.FALSE, (String) null, (Integer) null, (int) reader.readBits(38, 4), (String) null, (Integer) null, decodeSixBit(reader.readBits(137, 6)), (int[]) null, 5824);
        }
        return null;
    }

    /**
     * Reads four consecutive fields of 9, 9, 6 and 6 bits starting at bitOffset, so offset 240
     * covers bits 240-269; returns null if the reader gives any field as negative.
     */
    public static int[] readFixedFields(DeviceTask reader, int bitOffset) {
        long dimA = reader.readBits(bitOffset, 9);
        long dimB = reader.readBits(bitOffset + 9, 9);
        long dimC = reader.readBits(bitOffset + 18, 6);
        long dimD = reader.readBits(bitOffset + 24, 6);
        if (dimA < 0 || dimB < 0 || dimC < 0 || dimD < 0) return null;
        return new int[]{(int) dimA, (int) dimB, (int) dimC, (int) dimD};
    }

    /**
     * Raw values are in 1/600000 of a degree, so 6000000 becomes 10.0. The arguments arrive as
     * longitude then latitude, while LatLon takes latitude first, and results beyond ±90 or ±180
     * give null.
     */
    public static LatLon decodePosition(long lon, long lat) {
        double lonDeg = lon / 600000.0;
        double latDeg = lat / 600000.0;
        if (latDeg >= -90.0 && latDeg <= 90.0 && lonDeg >= -180.0 && lonDeg <= 180.0) {
            return new LatLon(latDeg, lonDeg);
        }
        return null;
    }

    /**
     * Accepts 0-1022 and scales it by a tenth, so 125 gives 12.5; 1023 and above give null.
     */
    public static Double decodeSpeed(long raw) {
        if (raw < 0 || raw >= 1023) return null;
        return raw / 10.0;
    }

    /**
     * Applies the same scaling to 0-3599, so 3599 gives 359.9; larger values give null.
     */
    public static Double decodeTenths(long raw) {
        if (raw < 0 || raw >= 3600) return null;
        return raw / 10.0;
    }

    public static Double decodeCourse(long raw) {
        if (raw < 0 || raw >= 360) return null;
        return (double) raw;
    }

    public static Integer decodeSixBit(long raw) {
        return (raw < 0 || raw >= 64) ? null : (int) raw;
    }

    /**
     * Adds the two fields, forcing the sum to -1 if either is negative, and keeps only totals of
     * 1-600; 100 and 50 give 150, while 0 and 0 give null.
     */
    public static Integer decodeSequence(long groupRaw, long seqRaw) {
        long combined = groupRaw + seqRaw;
        if (groupRaw < 0 || seqRaw < 0) combined = -1;
        if (combined < 1 || combined >= 601) return null;
        return (int) combined;
    }

    public ProtocolMessage reassemble(int source, long id, int sourceTag, int ticket, byte[] data, double now) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Ids outside GnssUtils.ignoredLongIds pass straight through as one message; only listed
        // ids are reassembled.
        if (!GnssUtils.ignoredLongIds.contains(id)) {
            return new ProtocolMessage(source, id, sourceTag, ticket, data);
        }
        if (data.length == 0) return null;

        Integer cls = sourceTag;
        Long opts = id;
        Pair key = new Pair(cls, opts);
        // Byte 0 holds a 3-bit fragment id in its top bits and a 5-bit counter below it; a counter
        // of 0 marks a first frame.
        int fragId = (data[0] & 0xFF) >> 5;
        int segBits = data[0] & 0x1F;

        HashMap fragments = this.backends;
        ByteSink buf = (ByteSink) fragments.get(key);
        // A pending buffer untouched for more than 0.75 units of now is discarded before this
        // frame is handled.
        if (buf != null && now - buf.scale > 0.75) {
            fragments.remove(key);
            buf = null;
        }

        if (segBits != 0) {
            // A continuation must match the pending buffer's fragment id and expected counter; a
            // mismatch or a missing buffer drops the assembly.
            if (buf == null || buf.size != fragId || buf.count != segBits) {
                fragments.remove(key);
                return null;
            }
            int totalBytes = buf.limit;
            ByteArrayOutputStream bos = buf.buffer;
            // Only the first 8 bytes of a frame are read, so a continuation adds at most data
            // bytes 1-7.
            bos.write(data, 1, Math.min(8, data.length) - 1);
            buf.count++;
            buf.scale = now;
            // The output is trimmed to the declared length once enough bytes have arrived; length
            // 20 completes after the first frame's 6 bytes plus two continuations of 7 (6+7+7=20).
            if (bos.size() >= totalBytes) {
                fragments.remove(key);
                byte[] bytes = bos.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                byte[] trimmed = Arrays.copyOf(bytes, totalBytes);
                Intrinsics.checkNotNullExpressionValue(trimmed, "copyOf(...)");
                return new ProtocolMessage(source, id, sourceTag, ticket, trimmed);
            }
            return null;
        }

        fragments.remove(key);

        if (data.length < 2) return null;
        int totalLen = data[1] & 0xFF;

        // Byte 1 is the total payload length, and values above 223 are rejected.
        if (totalLen > 223) return null;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // A first frame carries at most 6 data bytes (bytes 2-7), so lengths up to 6 finish at
        // once; any other first frame is stored as a partial buffer with its id, length and time.
        bos.write(data, 2, Math.min(8, data.length) - 2);

        if (bos.size() >= totalLen) {
            byte[] bytes = bos.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
            byte[] trimmed = Arrays.copyOf(bytes, totalLen);
            Intrinsics.checkNotNullExpressionValue(trimmed, "copyOf(...)");
            return new ProtocolMessage(source, id, sourceTag, ticket, trimmed);
        }

        fragments.put(key, new ByteSink(fragId, totalLen, bos, now));
        return null;
    }

}
