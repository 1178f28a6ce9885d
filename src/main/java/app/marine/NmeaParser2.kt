/*
 * Bundles many unrelated helpers into one class: the integer kind, set by a constructor, decides
 * what the two untyped slots first and second hold and so which methods may be called. Each method
 * casts the slots to the types its role needs, so calling it on an object built for another role
 * fails with ClassCastException. The largest role comes from the Int constructor's default branch.
 * It turns one line of bus text into NMEA 2000 messages, feeding raw CAN frames and buffered
 * "mxpgn" frames through the FrameAssembler in first, with byte-order detection state kept in
 * second. Other roles keep alarm lists, watch an anchor, query the location service, walk text
 * offsets, apply edit batches, vet a WebSocket extension header, parse path data into node
 * objects, build a name=value toString, and fail pending tasks. Methods that replace first or
 * second (applyEditCommands, endNightAlarms, updateAnchorWatch, parsePathString) carry state from
 * one call to the next.
 */
package app.marine

import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import com.google.android.gms.common.api.Status
import com.soldano.renlenor.phone.PhoneApp
import frames.FrameAssembler
import java.io.IOException
import java.util.Base64
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Multi-role helper: [kind] selects the role and [first] / [second] hold the role's state.
 */
@Suppress("UNCHECKED_CAST")
class NmeaParser2 : e9.f_2, s2.d_2, v0.j0_2, l6.d_2<Any?> {

    /**
     * Fixed at construction. toString switches on it for 13 and 22, and the Int constructor uses
     * it to pick default slot contents; other methods never read it, so a role is enforced only by
     * the casts each method performs.
     */
    @JvmField
    val kind: Int

    /**
     * Replaced, not mutated, by applyEditCommands, endNightAlarms and updateAnchorWatch, so a
     * reference taken before those calls keeps pointing at the old value.
     */
    @JvmField
    var first: Any? = null

    /**
     * parsePathString swaps in a larger FloatArray when its buffer fills, and updateAnchorWatch
     * stores a Double start time or null here.
     */
    @JvmField
    var second: Any? = null

    /** first and second as the Java pair readers call them (getFirst/getSecond). */
    fun getFirst(): Any? = first

    fun getSecond(): Any? = second

    /** The marina engine's (kind 2) current MarinaState2: first under the name its Kotlin callers use. */
    var state: Any?
        get() = first
        set(value) {
            first = value
        }

    /**
     * Stores both slots exactly as given and leaves the choice of kind to the caller.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes second before first in its parameter list; each slot still ends up holding the
     * argument of the same name.
     */
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Sets only kind; both slots stay null until assigned through the public fields.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 22: second is the object whose simple class name heads toString, and first collects the
     * entries that add appends.
     */
    constructor(target: Any?) {
        kind = 22
        second = target
        first = ArrayList<String>()
    }

    /**
     * Kind 14: first holds the API name string and second the api object.
     */
    constructor(api: y5.b_2, options: q4.d_2) {
        kind = 14
        first = "ClientTelemetry.API"
        second = api
    }

    /**
     * Kind 1: keeps the app in first for the permission check and its LocationManager in second
     * for the provider queries.
     */
    constructor(app: PhoneApp) {
        kind = 1
        first = app
        second = app.getSystemService(LocationManager::class.java)
    }

    /**
     * Kind 12: second starts as an empty copy-on-write list, which can be iterated while items are
     * added or removed; first keeps the runnable.
     */
    constructor(onInvalidate: Runnable) {
        kind = 12
        second = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
        first = onInvalidate
    }

    /**
     * Kind 0: first holds center and second holds items.
     */
    constructor(name: String?, center: String, items: List<*>?) {
        kind = 0
        first = center
        second = items
    }

    /**
     * Kind 13: both bounds are converted with m3.b_2.c, lower into first and upper into second,
     * and toString prints them in that order.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 13
        first = m3.b_2.c(bounds.lowerBound)
        second = m3.b_2.c(bounds.upperBound)
    }

    /**
     * Chooses default slot contents from kind. Any kind not listed, including the numbers other
     * constructors use, falls to the else branch, which sets up the line parser.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                first = ArrayList<ActiveAlarm>()
                second = ArrayList<PathSummary>()
            }
            5 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            // Kind 9: parsePathString's number buffer. It starts at 64 floats, doubles whenever a
            // command fills it, and the larger array is kept for later calls.
            9 -> second = FloatArray(64)
            10 -> {
                first = p.k0_2<Any?, Any?>()
                second = p.k0_2<Any?, Any?>()
            }
            11 -> {
                first = q.b_2()
                second = p.s_2(16)
            }
            18 -> {
                // Kind 18: both maps hold weak keys and are wrapped for synchronized access;
                // failPending copies each one while holding that map's lock.
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            21 -> {
                first = a2.d_2(0)
                second = a2.d_2(0)
            }
            23 -> {
                val defaultAvailability = t5.d_2.d
                first = SparseIntArray()
                second = defaultAvailability
            }
            else -> {
                // Default role for parse: first assembles frames into messages, and second holds
                // the mxpgn branch's pending frame buffer and byte-order detection fields.
                first = FrameAssembler(2)
                second = androidx.lifecycle.b1_2(7)
            }
        }
    }

    constructor(state: r.g0_2) {
        kind = 20
        val defaultBehavior = androidx.compose.foundation.gestures.a_2.c
        first = state
        second = defaultBehavior
    }

    /**
     * Starts from the list that first yields for a null argument. When slots.v is negative that
     * list is returned unchanged. Otherwise z7.m_2.N combines it with the result of g6.e1_2.a,
     * which receives the slots, the argument, the group index and slots.D(slots.b, group).
     */
    override fun a(integer: Int?): List<Any?> {
        val list = (first as v0.j0_2).a(null)
        val slots = second as u0.a2_2
        val group = slots.v
        if (group < 0) {
            return list
        }
        return z7.m_2.N(g6.e1_2.a(slots, integer, group, slots.D(slots.b, group)), list) as List<Any?>
    }

    /**
     * Calls m on second over and over, starting from i, until the offset it returns points at a
     * character of first that is not whitespace; -1 from m ends the search with -1. Example: if m
     * returned 1, then 2, then 3 for "a  b", offsets 1 and 2 are skipped and 3 is returned.
     */
    override fun b(i: Int): Int {
        var offset = i
        do {
            offset = (second as l.t_2).m(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[offset]))
        return offset
    }

    /**
     * Same loop stepping with j, but it tests the character just before the offset, so it accepts
     * an offset whose preceding character is not whitespace.
     */
    override fun c(i: Int): Int {
        var offset = i
        do {
            offset = (second as l.t_2).j(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Like b but steps with j. An offset equal to first's length also counts as not found, because
     * no character exists there to test.
     */
    override fun d(i: Int): Int {
        val text = first as CharSequence
        var offset = i
        do {
            offset = (second as l.t_2).j(offset)
            if (offset == -1 || offset == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[offset]))
        return offset
    }

    /**
     * Like c but steps with m. Offset 0 also counts as not found, because the test reads the
     * character before the offset.
     */
    override fun e(i: Int): Int {
        var offset = i
        do {
            offset = (second as l.t_2).m(offset)
            if (offset == -1 || offset == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Appends one entry, built by y_2.m from name, "=" and the value's text, to first; toString
     * later prints the entries in the order they were added. A null value turns into the text
     * "null" through Kotlin's toString on Any?.
     */
    fun add(value: Any?, name: String) {
        val entry = androidx.fragment.app.y_2.m(name, "=", value.toString())
        (first as ArrayList<String>).add(entry)
    }

    /**
     * Applies a batch of edit commands to the buffer in second, in list order, then snapshots the
     * buffer into a new value that is stored in first and returned, so the next batch starts from
     * it. If any command throws, the batch stops there and a RuntimeException is thrown. Its
     * message gives the buffer's length, composition and selection, plus a listing of the batch
     * built with the failing command. Edits already made by earlier commands stay in the buffer.
     */
    fun applyEditCommands(list: List<*>): v2.x_2 {
        var keptSelection: q2.o0_2? = null
        var lastCommand: v2.g_2? = null
        try {
            val size = list.size
            // lastCommand always holds the command being applied, so the error text can be built
            // around the one that threw.
            lastCommand = null
            for (i in 0 until size) {
                lastCommand = list[i] as v2.g_2
                // Each command works on the same buffer, so later commands see the edits of
                // earlier ones.
                lastCommand.a(second as v2.h_2)
            }
        } catch (e: Exception) {
            // The figures in the message are read after the failing command, so they show the
            // state the batch reached.
            val builder = StringBuilder()
            val length = (second as v2.h_2).a.c()
            val composition = (second as v2.h_2).c().toString()
            val buffer = second as v2.h_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + q2.o0_2.h(q2.f0_2.b(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            z7.m_2.D(list, builder, u7.n7_2(lastCommand, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as v2.h_2
        val text = q2.g_2(buffer.a.toString())
        val selectionBuffer = second as v2.h_2
        val selection = q2.f0_2.b(selectionBuffer.b, selectionBuffer.c)
        val selectionRange = q2.o0_2(selection)
        // When first's previous selection b does not pass q2.o0_2.g, the buffer's selection is
        // kept as is; otherwise the new selection is rebuilt from q2.o0_2.e and q2.o0_2.f of the
        // buffer's selection.
        if (!q2.o0_2.g((first as v2.x_2).b)) {
            keptSelection = selectionRange
        }
        val newSelection = keptSelection?.a ?: q2.f0_2.b(q2.o0_2.e(selection), q2.o0_2.f(selection))
        // Composition is read after every command has run, so it reflects the whole batch.
        val composition = (second as v2.h_2).c()
        val value = v2.x_2(text, newSelection, composition)
        first = value
        return value
    }

    /**
     * Ignores the task argument. Removes the key held in first from the map stored in the second
     * slot of the NmeaParser held in this object's second slot; an absent key leaves that map
     * unchanged.
     */
    override fun h(task: l6.m_2<Any?>) {
        ((second as NmeaParser2).second as MutableMap<Any?, Any?>).remove(first as l6.h_2<*>)
    }

    /**
     * runCatching wraps both the cast and isProviderEnabled, so any throwable from either becomes
     * false instead of propagating.
     */
    fun isGpsEnabled(): Boolean {
        val result = runCatching { (second as LocationManager).isProviderEnabled("gps") }
        return result.getOrDefault(false)
    }

    /**
     * Records one "night_alarm_end" event per active alarm, each naming only that alarm's id and
     * stamped with time, appended to second in list order. first is then replaced with a fresh
     * empty list rather than cleared, so a list obtained earlier still holds the ended alarms.
     * With no active alarms, nothing is recorded but first is still replaced.
     */
    fun endNightAlarms(time: Double) {
        for (alarm in first as ArrayList<ActiveAlarm>) {
            (second as ArrayList<PathSummary>).add(PathSummary(listOf(alarm.id), time, "night_alarm_end"))
        }
        first = ArrayList<ActiveAlarm>()
    }

    /**
     * Linear scan that returns the earliest alarm with the id, so a later alarm sharing that id is
     * never returned; null when nothing matches or the list is empty.
     */
    fun findAlarm(id: Int): ActiveAlarm? {
        for (alarm in first as ArrayList<ActiveAlarm>) {
            if (alarm.id == id) {
                return alarm
            }
        }
        return null
    }

    /**
     * Compares k3.b_2.a's result with 0, the platform's value for a granted permission. Only the
     * fine location permission is checked.
     */
    fun hasFineLocationPermission(): Boolean {
        return k3.b_2.a(first as PhoneApp, "android.permission.ACCESS_FINE_LOCATION") == 0
    }

    /**
     * Returns null without querying any provider when fine permission is missing. Otherwise takes
     * the first non-null fix from gps, then network, then fused, and asks fused only on API level
     * 31 and above. Any throwable from the providers also becomes null.
     */
    fun lastKnownLocation(): Location? {
        val manager = second as LocationManager
        if (!hasFineLocationPermission()) {
            return null
        }
        val result = runCatching {
            manager.getLastKnownLocation("gps")
                ?: manager.getLastKnownLocation("network")
                ?: if (Build.VERSION.SDK_INT >= 31) manager.getLastKnownLocation("fused") else null
        }
        return result.getOrNull()
    }

    /**
     * Classifies one text line by its leading characters and decodes it into NMEA 2000 messages.
     * The pair's first value names the accepted format ("n2k_ascii", "raw", "pcdin", "mxpgn",
     * "pdgy" or "nmea0183"), or is null when the line fits no layout. An accepted line may still
     * give an empty list: transmit echoes, skipped frames, mxpgn lines waiting on byte-order
     * detection, frames for which the assembler returns null, and every nmea0183 sentence, which
     * is only recognised. The raw and mxpgn branches use first's assembler, so results depend on
     * lines seen earlier.
     */
    fun parse(time: Double, raw: String): Pair<String?, List<ProtocolMessage>> {
        // After trimming and sanitizing, 7 characters is the shortest line accepted; this check
        // also keeps substring(3, 7) in the mxpgn test in range.
        var line = NmeaUtils.sanitize(raw.trim())
        val empty = emptyList<ProtocolMessage>()
        if (line.length < 7) {
            return Pair(null, empty)
        }
        val messages: List<ProtocolMessage>?
        val format: String
        if (line[0] != '$' && line[0] != '!') {
            // 'A' lines have four space-separated fields. The first is an 11-character timestamp
            // of 'A', six digits, '.' and three digits, such as A123456.789. Then come a
            // five-hex-digit header, a five-hex-digit PGN and an even-length hex payload.
            if (line[0] == 'A') {
                messages = run actisense@{
                    val fields = line.split(" ")
                    if (fields.size != 4 || fields[0].length != 11) return@actisense null
                    val timePart = fields[0].substring(1, 7)
                    if (!NmeaUtils.isDigits(timePart) || fields[0][7] != '.') return@actisense null
                    val fractionPart = fields[0].substring(8)
                    if (NmeaUtils.isDigits(fractionPart) && fields[1].length == 5 &&
                        fields[2].length == 5 && NmeaUtils.isHex(fields[1]) &&
                        NmeaUtils.isHex(fields[2]) && NmeaUtils.isHex(fields[3]) &&
                        fields[3].length % 2 == 0
                    ) {
                        // The header packs priority in its low 4 bits, destination in bits 4-11
                        // and source from bit 12 up. Example: 1F0F2 gives priority 2, destination
                        // 0x0F (15) and source 0x1F (31). The message is built directly, without
                        // the assembler.
                        val header = fields[1].toInt(16)
                        val pgn = fields[2].toLong(16)
                        val data = NmeaUtils.hexToBytes(fields[3])
                        listOf(ProtocolMessage(header and 0xf, pgn, header shr 12, (header shr 4) and 0xff, data))
                    } else {
                        null
                    }
                }
                format = "n2k_ascii"
            } else {
                // ':' follows '9' in the character table, so this test rejects anything but 0-9.
                // Lines starting with a digit are raw CAN frames: hh:mm:ss.mmm, R or T, an
                // 8-hex-digit CAN id, then one to eight hex bytes, which is why 4 to 11 fields are
                // allowed.
                val firstChar = line[0]
                if ('0' > firstChar || firstChar >= ':') {
                    return Pair(null, empty)
                }
                val fields = line.split(" ")
                messages = run raw@{
                    if (fields.size >= 4 && fields.size <= 11 && fields[0].length == 12 &&
                        (fields[1] == "R" || fields[1] == "T") &&
                        fields[2].length == 8 && NmeaUtils.isHex(fields[2])
                    ) {
                        val stamp = fields[0]
                        if (stamp[2] == ':' && stamp[5] == ':' && stamp[8] == '.') {
                            val hours = stamp.substring(0, 2)
                            val minutes = stamp.substring(3, 5)
                            val seconds = stamp.substring(6, 8)
                            val millis = stamp.substring(9, 12)
                            if (NmeaUtils.isDigits(hours + minutes + seconds + millis)) {
                                val dataFields = fields.drop(3)
                                // Every data field must be exactly two hex digits; a single bad
                                // byte rejects the whole line, which then reports no format.
                                if (!dataFields.all { it.length == 2 && NmeaUtils.isHex(it) }) {
                                    return@raw null
                                }
                                // Transmitted (T) frames count as format raw but produce no
                                // messages; only received frames are decoded.
                                if (fields[1] == "T") {
                                    return@raw empty
                                }
                                // Splits the id: priority in bits 26-28, data page in 24-25, PDU
                                // format in 16-23, PDU specific in 8-15 and source in 0-7. Below
                                // 240 the PDU specific byte is a destination and stays out of the
                                // PGN; from 240 up it is part of the PGN and the destination is
                                // 255. Example: 09F80123 gives priority 2, page 1, format 0xF8,
                                // specific 0x01 and source 35, so PGN 0x1F801 (129025) with
                                // destination 255.
                                val canId = fields[2].toLong(16)
                                val priority = ((canId shr 26) and 7L).toInt()
                                val pduFormat = (canId shr 16) and 0xffL
                                val pduSpecific = (canId shr 8) and 0xffL
                                val source = (canId and 0xffL).toInt()
                                val dataPage = (canId shr 24) and 3L
                                val header = if (pduFormat < 240L) {
                                    ProtocolMessage(priority, (dataPage shl 16) or (pduFormat shl 8), source, pduSpecific.toInt(), ByteArray(0))
                                } else {
                                    ProtocolMessage(priority, (pduFormat shl 8) or (dataPage shl 16) or pduSpecific, source, 255, ByteArray(0))
                                }
                                val size = fields.size - 3
                                val data = ByteArray(size)
                                for (i in 0 until size) {
                                    data[i] = fields[i + 3].toInt(16).toByte()
                                }
                                // header only carries the decoded id fields; its empty payload is
                                // replaced by the bytes read above. When the assembler returns
                                // null, the list is empty but the format is still raw.
                                val assembler = first as FrameAssembler
                                return@raw listOfNotNull(
                                    assembler.assemble(header.messageType, header.tsMs, header.seq, header.flags, data, time)
                                )
                            }
                        }
                    }
                    null
                }
                format = "raw"
            }
        } else if (line.startsWith("\$PCDIN,")) {
            // A valid checksum is required. The body before '*' must split into exactly five comma
            // fields: the tag, a hex PGN, a third field that is neither checked nor used, a hex
            // source and an even-length hex payload.
            messages = run pcdin@{
                if (!(line.contains('*') && NmeaUtils.hasValidChecksum(line))) return@pcdin null
                val body = line.substring(0, line.indexOf('*'))
                val fields = body.split(",")
                if (fields.size == 5 && NmeaUtils.isHex(fields[1]) && NmeaUtils.isHex(fields[3]) &&
                    NmeaUtils.isHex(fields[4]) && fields[4].length % 2 == 0
                ) {
                    // toLongOrNull rejects hex strings too long for a Long. Only the low byte of
                    // the source field is kept, and messages in this format always get priority 0
                    // and destination 255.
                    val pgn = fields[1].toLongOrNull(16) ?: return@pcdin null
                    val sourceField = fields[3].toLongOrNull(16) ?: return@pcdin null
                    val source = (sourceField and 0xffL).toInt()
                    val data = NmeaUtils.hexToBytes(fields[4])
                    listOf(ProtocolMessage(0, pgn, source, 255, data))
                } else {
                    null
                }
            }
            format = "pcdin"
        } else if (line[0] == '$' && line.substring(3, 7) == "PGN,") {
            val state = second as androidx.lifecycle.b1_2
            messages = run mxpgn@{
                if (!(line.contains('*') && NmeaUtils.hasValidChecksum(line))) return@mxpgn null
                val body = line.substring(0, line.indexOf('*'))
                val fields = body.split(",")
                // Requires four fields: the tag, a hex PGN, a hex attribute word, and at most 16
                // hex digits (eight bytes) of payload.
                if (!(fields.size == 4 && NmeaUtils.isHex(fields[1]) && NmeaUtils.isHex(fields[2]) &&
                        NmeaUtils.isHex(fields[3]) && fields[3].length % 2 == 0 && fields[3].length <= 16)
                ) {
                    return@mxpgn null
                }
                var pgn = fields[1].toLongOrNull(16) ?: return@mxpgn null
                val attributes = fields[2].toLongOrNull(16) ?: return@mxpgn null
                val data = NmeaUtils.hexToBytes(fields[3])
                // The PGN must fit in 18 bits (at most 262143). The length nibble in attribute
                // bits 8-11, capped at 8, must equal the decoded payload size. Example: attributes
                // 0x2823 declare 8 bytes, priority 2 (bits 12-14) and source 0x23 (35).
                if (!(pgn <= 262143L && minOf(((attributes shr 8) and 0xfL).toInt(), 8) == data.size)) {
                    return@mxpgn null
                }
                // With attribute bit 15 set, the line is accepted as mxpgn but skipped, returning
                // an empty list.
                if ((0x8000L and attributes) != 0L) {
                    return@mxpgn empty
                }
                val source = (attributes and 0xffL).toInt()
                val priority = ((attributes shr 12) and 7L).toInt()
                val destination: Int
                // When the PGN's second byte is below 240, its low byte is the destination and is
                // cleared from the PGN. Example: 0xEA23 becomes PGN 0xEA00 with destination 0x23.
                if (((pgn shr 8) and 0xffL) < 240L) {
                    destination = (pgn and 0xffL).toInt()
                    pgn = pgn and 0xffL.inv()
                } else {
                    destination = 255
                }
                // state.h holds frames not yet assembled. Past 64 frames the oldest is dropped, so
                // frames from early in a long detection are never assembled.
                val pending = state.h as ArrayList<N2kFrame>
                pending.add(N2kFrame(priority, pgn, source, destination, data, time))
                if (pending.size > 64) {
                    pending.removeAt(0)
                }
                // Detection keeps the last counter values in f, keyed "order|source|pgn", hit
                // counts in e, the chosen order in d, and the time of the first undecided frame in
                // g. getValue below requires e to hold both "rev" and "bus" keys.
                val lastValues = state.f as HashMap<String, Int>
                val hits = state.e as HashMap<String, Int>
                var byteOrder = state.d as String?
                if (byteOrder == null) {
                    // Detect the payload byte order from consecutive sequence counters
                    if (state.g as Double? == null) {
                        // The first frame seen while undecided starts the clock for the 2.0
                        // fallback below.
                        state.g = time
                    }
                    // Only probe PGNs with a payload are counted. The last byte is the candidate
                    // counter under "rev" and the first byte under "bus". A hit needs the top
                    // three bits to match the previous value and the low five bits to rise by
                    // exactly one. Example: 0x41 then 0x42 is a hit; 0x5F then 0x40 is not,
                    // because 31+1 is 32, which no 5-bit field can equal.
                    if (NmeaUtils.probePgns.contains(pgn) && data.isNotEmpty()) {
                        val candidates = listOf(
                            Pair("rev", data[data.size - 1].toInt() and 0xff),
                            Pair("bus", data[0].toInt() and 0xff)
                        )
                        for ((order, value) in candidates) {
                            val key = order + "|" + source + "|" + pgn
                            val previous = lastValues[key]
                            if (previous != null && ((value shr 5) == (previous shr 5) &&
                                    (value and 0x1f) == (previous and 0x1f) + 1)
                            ) {
                                hits[order] = hits.getValue(order) + 1
                            }
                            lastValues[key] = value
                        }
                    }
                    val revHits = hits.getValue("rev")
                    val busHits = hits.getValue("bus")
                    // A lead of three hits decides either way. Otherwise "rev" is chosen once time
                    // is at least 2.0 past state.g and bus is not ahead; if bus leads by one or
                    // two hits, the order stays undecided and frames keep buffering.
                    if (revHits - busHits >= 3) {
                        state.d = "rev"
                    } else if (busHits - revHits >= 3) {
                        state.d = "bus"
                    } else {
                        val startedAt = state.g as Double?
                        if (time - startedAt!! >= 2.0 && busHits <= revHits) {
                            state.d = "rev"
                        }
                    }
                    byteOrder = state.d as String?
                }
                // The first decided line returns messages from all buffered frames, not just its
                // own; after that, pending holds one frame per call. Under "rev" each payload is
                // reversed before assembly, so bytes 01 02 03 become 03 02 01.
                if (byteOrder != null) {
                    val result = ArrayList<ProtocolMessage>()
                    for (frame in pending) {
                        var payload = frame.data
                        val assembler = first as FrameAssembler
                        if (byteOrder == "rev" && payload.isNotEmpty()) {
                            payload = payload.reversedArray()
                        }
                        val message = assembler.assemble(frame.priority, frame.pgn, frame.source, frame.destination, payload, frame.time)
                        if (message != null) {
                            result.add(message)
                        }
                    }
                    // Clearing after the replay keeps frames from being assembled twice.
                    pending.clear()
                    result
                } else {
                    // While undecided, the line counts as mxpgn but yields nothing yet.
                    empty
                }
            }
            format = "mxpgn"
        } else {
            // Any '$' or '!' line not matched above: "$PDGY," is rejected outright, and anything
            // else is reported as nmea0183 only when its checksum is valid, with no messages
            // decoded.
            if (!line.startsWith("!PDGY,")) {
                if (line.startsWith("\$PDGY,")) {
                    return Pair(null, empty)
                }
                val detected = if (NmeaUtils.hasValidChecksum(line)) "nmea0183" else null
                return Pair(detected, empty)
            }
            messages = run pdgy@{
                // The checksum is optional here, but when a '*' is present it must be valid, and
                // everything from '*' on is cut off before the fields are split.
                if (line.contains('*')) {
                    if (!NmeaUtils.hasValidChecksum(line)) return@pdgy null
                    line = line.substring(0, line.indexOf('*'))
                }
                // Seven fields are needed: the tag, then decimal PGN, priority, source and
                // destination, an unchecked sixth field, and a base64 payload whose length must be
                // a multiple of 4.
                val fields = line.split(",")
                if (!(fields.size == 7 && NmeaUtils.isDigits(fields[1]) && NmeaUtils.isDigits(fields[2]) &&
                        NmeaUtils.isDigits(fields[3]) && NmeaUtils.isDigits(fields[4]) &&
                        fields[6].length % 4 == 0)
                ) {
                    return@pdgy null
                }
                // Malformed base64 makes the decoder throw IllegalArgumentException, which rejects
                // the line instead of propagating.
                val data = try {
                    Base64.getDecoder().decode(fields[6])
                } catch (e: IllegalArgumentException) {
                    return@pdgy null
                }
                // toLongOrNull rejects digit strings too long for a Long, even though the digit
                // check above passed.
                val pgn = fields[1].toLongOrNull() ?: return@pdgy null
                val priority = fields[2].toLongOrNull() ?: return@pdgy null
                val source = fields[3].toLongOrNull() ?: return@pdgy null
                val destination = fields[4].toLongOrNull() ?: return@pdgy null
                // Priority is masked to 3 bits and source and destination to 8 bits, so
                // out-of-range decimals wrap: source 300 becomes 44.
                listOf(
                    ProtocolMessage((priority and 7L).toInt(), pgn, (source and 0xffL).toInt(), (destination and 0xffL).toInt(), data)
                )
            }
            format = "pdgy"
        }
        // A null list means a sub-parser rejected the line, which then reports no format; an empty
        // non-null list still reports its format.
        return if (messages != null) Pair(format, messages) else Pair(null, empty)
    }

    /**
     * A code of 0 in result.b means success: the typeface in result.a goes to the callback through
     * an a9.g_2 run on the executor. Any other code goes with the callback to g4.i, also run on
     * the executor, so neither outcome is delivered directly from this call.
     */
    fun onFontResult(result: r3.f_2) {
        val executor = second as q3.c_2
        val callback = first as k0.h_2
        val code = result.b
        if (code == 0) {
            val typeface: Typeface = result.a
            executor.execute(a9.g_2(13, callback, typeface, false))
            return
        }
        executor.execute(g4.i(code, 1, callback))
    }

    /**
     * Reports a failure that happened before any response; the failure goes to first with no
     * response attached.
     */
    override fun onFailure(call: e9.e_2, e: IOException) {
        (first as r9.f_2).d(e, null)
    }

    /**
     * Checks an upgrade response, then reads its Sec-WebSocket-Extensions headers into a settings
     * object stored on first. If the first step throws IOException, the failure goes to first with
     * the response, the response is passed to f9.b_2.d, the exchange's c(true, true, null) is
     * called, and the method returns without parsing any extensions.
     */
    override fun onResponse(call: e9.e_2, response: e9.a0_2) {
        val exchange = response.p
        val streams: i9.l_2
        try {
            (first as r9.f_2).b(response, exchange)
            streams = exchange!!.h()
        } catch (e: IOException) {
            (first as r9.f_2).d(e, response)
            f9.b_2.d(response)
            exchange?.c(true, true, null)
            return
        }
        val headers = response.i
        val size = headers.size()
        // Each flag or value may appear only once. A repeat, or any extension or parameter that is
        // not recognised, sets unexpectedValues, which later closes the socket.
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every header line with this name is scanned, matched without regard to case, so
        // extensions listed over several lines are combined; a second permessage-deflate anywhere
        // counts as unexpected.
        for (i in 0 until size) {
            if (headers.b(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.e(i)
                var pos = 0
                while (pos < header.length) {
                    // extensionEnd bounds the current comma-separated extension and nameEnd ends
                    // its name at the first ';'. pos then moves past each ';' as parameters are
                    // read.
                    val extensionEnd = f9.b_2.h(header, ',', pos, 0, 4)
                    val nameEnd = f9.b_2.g(header, ';', pos, extensionEnd)
                    val extension = f9.b_2.z(pos, nameEnd, header)
                    pos = nameEnd + 1
                    if (extension.equals("permessage-deflate", ignoreCase = true)) {
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = f9.b_2.g(header, ';', pos, extensionEnd)
                            var equalsIndex = f9.b_2.g(header, '=', pos, parameterEnd)
                            val name = f9.b_2.z(pos, equalsIndex, header)
                            var value: String?
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++
                                value = f9.b_2.z(equalsIndex, parameterEnd, header)
                                if (value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                                    value = value.substring(1, value.length - 1)
                                }
                            } else {
                                value = null
                            }
                            pos = parameterEnd + 1
                            // Window-bit parameters need an integer value; a missing or
                            // non-numeric value falls through to the unexpectedValues line below.
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits != null) {
                                    continue
                                }
                            } else {
                                // Flag parameters must not carry a value. A value or a repeat
                                // marks unexpectedValues, but the flag is still set.
                                if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true
                                    }
                                    if (value != null) {
                                        unexpectedValues = true
                                    }
                                    clientNoContextTakeover = true
                                    continue
                                }
                                if (!name.equals("server_max_window_bits", ignoreCase = true)) {
                                    if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true
                                        }
                                        if (value != null) {
                                            unexpectedValues = true
                                        }
                                        serverNoContextTakeover = true
                                        continue
                                    }
                                } else {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true
                                    }
                                    serverMaxWindowBits = value?.toIntOrNull()
                                    if (serverMaxWindowBits != null) {
                                        continue
                                    }
                                }
                            }
                            // Reached for unknown parameter names and for window-bit parameters
                            // whose value is not an integer.
                            unexpectedValues = true
                        }
                        perMessageDeflate = true
                        continue
                    }
                    // Any extension other than permessage-deflate is unexpected.
                    unexpectedValues = true
                }
            }
        }
        // The parsed settings are stored on first even when the check below rejects them.
        val extensions = r9.g_2(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        (first as r9.f_2).d = extensions
        // Accepted only when nothing was unexpected, client_max_window_bits was not sent, and
        // server_max_window_bits, if present, is 8 to 15. Example: "permessage-deflate;
        // server_max_window_bits=10" passes; adding "; client_max_window_bits=15" fails.
        val valid = !unexpectedValues && clientMaxWindowBits == null &&
            (serverMaxWindowBits == null || serverMaxWindowBits in 8..15)
        if (!valid) {
            val webSocket = first as r9.f_2
            // Under first's lock, first's o collection is cleared and first's c is called with
            // 1010 and a reason string.
            synchronized(webSocket) {
                webSocket.o.clear()
                webSocket.c(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        try {
            // Builds a name from f9.b_2.g, " WebSocket " and the f() of second's f field. That
            // name and the streams go to first's e, first's a is told of the response, and first's
            // f is called. Any exception in these steps goes to first with no response.
            val name = f9.b_2.g + " WebSocket " + ((second as e9.y_2).f as e9.s_2).f()
            (first as r9.f_2).e(name, streams)
            val webSocket = first as r9.f_2
            webSocket.a.f(webSocket, response)
            (first as r9.f_2).f()
        } catch (e: Exception) {
            (first as r9.f_2).d(e, null)
        }
    }

    /**
     * Parses path data into nodes appended to the given list. Each command letter is followed by
     * numbers, which are read into the float buffer in second and then grouped by the command's
     * argument count into node objects. Characters with codes up to 32 are trimmed from both ends.
     * Numbers may be separated by whitespace or commas and may run straight into the next letter.
     * A letter outside A C H L M Q S T V Z, in either case, throws IllegalArgumentException.
     */
    fun parsePathString(pathData: String, nodes: ArrayList<Any>) {
        var end = pathData.length
        var index = 0
        while (index < end && pathData[index].code <= 32) index++
        while (end > index && pathData[end - 1].code <= 32) end--
        var count = 0
        while (index < end) {
            var command = '\u0000'
            var next = index
            // Skip to the next command letter; 'e' belongs to numbers
            while (true) {
                next = index + 1
                command = pathData[index]
                val lower = command.code or 0x20
                // (lower - 122) * (lower - 97) <= 0 holds exactly when lower lies between 'a' (97)
                // and 'z' (122), and OR-ing 0x20 maps capitals onto lowercase. Example: 'M' (77)
                // becomes 109, which is in range; '-' (45) stays 45, which is not.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break
                }
                // No letter before the end: command becomes NUL, so the outer loop moves to next
                // and stops.
                if (next >= end) {
                    command = '\u0000'
                    break
                }
                index = next
            }
            if (command != '\u0000') {
                // Z and z take no numbers, so the number loop is skipped and index moves just past
                // the letter.
                if ((command.code or 0x20) != 122) {
                    // count restarts at 0 for every command, so the shared buffer only ever holds
                    // the current command's numbers.
                    count = 0
                    while (true) {
                        if (next < end && pathData[next].code <= 32) {
                            next++
                            continue
                        }
                        // stored is the buffer slot this number will take if it parses.
                        val stored = count
                        // Packed result: end position in the high 32 bits, float bits in the low 32 bits
                        var result = 0L
                        run number@{
                            // Each failure case packs NaN with the position reached, and NaN ends
                            // the number loop for this command.
                            if (next == end) {
                                result = (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                return@number
                            }
                            var ch = pathData[next]
                            val isNegative = ch == '-'
                            var start: Int
                            if (isNegative) {
                                start = next + 1
                                if (start == end) {
                                    result = (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    return@number
                                }
                                ch = pathData[start]
                                // (code - 48).toChar() turns negative differences into large
                                // chars, so comparing with '\n' (10) is a single test for 0-9.
                                // Here a '-' must be followed by a digit or '.'.
                                if ((ch.code - 48).toChar() >= '\n' && ch != '.') {
                                    result = (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    return@number
                                }
                            } else {
                                start = next
                            }
                            val length = pathData.length
                            var signBit = 0L
                            var intEnd = start
                            var significand = 0L
                            // Integer digits accumulate into significand with no overflow check;
                            // more than 19 digits is handled by the truncation branch below.
                            while (intEnd != end) {
                                val digit = ch.code - 48
                                if (digit.toChar() >= '\n') {
                                    break
                                }
                                significand = significand * 10L + digit
                                ch = if (++intEnd < length) pathData[intEnd] else '\u0000'
                            }
                            var digitCount = intEnd - start
                            var fracEnd: Int
                            val fracStart: Int
                            var exponent: Int
                            // Fraction digits extend the same significand, and exponent becomes
                            // minus the number of fraction digits, which digitCount gains.
                            // Example: "12.5" gives significand 125, exponent -1 and digitCount 3.
                            if (intEnd != end && ch == '.') {
                                fracStart = intEnd + 1
                                fracEnd = fracStart
                                // Reads four fraction digits per step
                                while (end - fracEnd >= 4) {
                                    val chunk = pathData[fracEnd].code.toLong() or
                                        (pathData[fracEnd + 1].code.toLong() shl 16) or
                                        (pathData[fracEnd + 2].code.toLong() shl 32) or
                                        (pathData[fracEnd + 3].code.toLong() shl 48)
                                    val offset = chunk - 13511005043687472L
                                    // When any of the four characters fails the digit test built
                                    // from these constants, the chunk gives -1. The loop then
                                    // hands over to the single-digit loop below, which also reads
                                    // a tail shorter than four characters.
                                    val fourDigits =
                                        if ((((chunk + 19703549022044230L) or offset) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((offset * 281475406208040961L) ushr 48).toInt()
                                        }
                                    if (fourDigits < 0) {
                                        break
                                    }
                                    significand = significand * 10000L + fourDigits
                                    fracEnd += 4
                                }
                                ch = if (fracEnd < length) pathData[fracEnd] else '\u0000'
                                while (fracEnd != end) {
                                    val digit = ch.code - 48
                                    if (digit.toChar() >= '\n') {
                                        break
                                    }
                                    significand = significand * 10L + digit
                                    if (++fracEnd < length) {
                                        ch = pathData[fracEnd]
                                        continue
                                    }
                                    ch = '\u0000'
                                }
                                exponent = fracStart - fracEnd
                                digitCount -= exponent
                            } else {
                                fracEnd = intEnd
                                fracStart = fracEnd
                                exponent = 0
                            }
                            // digitCount 0 means neither integer nor fraction digits, as in "." or
                            // "-.", and gives NaN at the current position.
                            if (digitCount != 0) {
                                var numberEnd: Int
                                val expValue: Int
                                // An 'e' or 'E' adds a signed exponent. Digits arriving once it
                                // has reached 1024 are still consumed but not added, so a huge
                                // exponent cannot overflow the Int.
                                if ((ch.code or 0x20) == 101) {
                                    numberEnd = fracEnd + 1
                                    val sign = if (numberEnd < length) pathData[numberEnd] else '\u0000'
                                    val expNegative = sign == '-'
                                    if (expNegative || sign == '+') {
                                        numberEnd = fracEnd + 2
                                    }
                                    var expChar = pathData[numberEnd].code
                                    var parsedExp = 0
                                    while (numberEnd != end) {
                                        expChar -= 48
                                        if (expChar.toChar() >= '\n') {
                                            break
                                        }
                                        if (parsedExp < 1024) {
                                            parsedExp = parsedExp * 10 + expChar
                                        }
                                        expChar = if (++numberEnd < length) pathData[numberEnd].code else 0
                                    }
                                    if (expNegative) {
                                        parsedExp = -parsedExp
                                    }
                                    expValue = parsedExp
                                    exponent += expValue
                                } else {
                                    numberEnd = fracEnd
                                    expValue = 0
                                }
                                val truncated: Boolean
                                // More than 19 counted digits may overflow the Long significand.
                                // Leading zeros are discounted first. If more than 19 remain, the
                                // significand is rebuilt from only as many digits as it takes to
                                // reach 10^18, exponent is set from the digits left out, and the
                                // value is marked truncated. Example: 25 integer digits keep 19,
                                // and exponent becomes 6 plus any e value.
                                if (digitCount > 19) {
                                    var lead = pathData[start]
                                    var scan = start
                                    while (numberEnd != end && (lead == '0' || lead == '.')) {
                                        if (lead == '0') {
                                            digitCount--
                                        }
                                        scan++
                                        lead = if (scan < length) pathData[scan] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        var digitChar = pathData[start].code
                                        significand = 0L
                                        while (start != intEnd &&
                                            java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0
                                        ) {
                                            digitChar -= 48
                                            significand = significand * 10L + digitChar
                                            if (++start < length) {
                                                digitChar = pathData[start].code
                                                continue
                                            }
                                            digitChar = 0
                                        }
                                        if (java.lang.Long.compareUnsigned(significand, 1000000000000000000L) >= 0) {
                                            exponent = intEnd - start + expValue
                                        } else {
                                            var fracChar = pathData[fracStart].code
                                            var fracPos = fracStart
                                            while (fracPos != fracEnd &&
                                                java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0
                                            ) {
                                                fracChar -= 48
                                                significand = significand * 10L + fracChar
                                                if (++fracPos < length) {
                                                    fracChar = pathData[fracPos].code
                                                    continue
                                                }
                                                fracChar = 0
                                            }
                                            exponent = fracStart - fracPos + expValue
                                        }
                                        truncated = true
                                    } else {
                                        truncated = false
                                    }
                                } else {
                                    truncated = false
                                }
                                val position: Long
                                val bits: Int
                                // Fast path: an untruncated significand of at most 16777216 with
                                // exponent -10 to 10 is scaled in float arithmetic by the entry of
                                // t1.b_2.a at the exponent's magnitude, dividing for negative
                                // exponents. Example: "0.5" gives significand 5 and exponent -1,
                                // so 5 is divided by t1.b_2.a[1].
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(significand, 16777216L) <= 0
                                ) {
                                    val value = significand.toFloat()
                                    val powers = t1.b_2.a
                                    var scaled = if (exponent < 0) value / powers[-exponent] else value * powers[exponent]
                                    if (isNegative) {
                                        scaled = -scaled
                                    }
                                    position = numberEnd.toLong() shl 32
                                    bits = scaled.toRawBits()
                                } else if (significand == 0L) {
                                    position = numberEnd.toLong() shl 32
                                    bits = (if (isNegative) -0.0f else 0.0f).toRawBits()
                                } else if (-126 <= exponent && exponent < 128) {
                                    // Multiplies by a 64-bit power-of-ten mantissa to build the double bits
                                    val factor = t1.b_2.b[exponent + 325]
                                    // The significand is shifted left until its top bit is set.
                                    // upper is the high 64 bits of its 128-bit product with
                                    // factor, assembled from four 32-bit partial products.
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(significand)
                                    val shifted = significand shl leadingZeros
                                    val lowBits = shifted and 0xffffffffL
                                    val highBits = shifted ushr 32
                                    val factorLow = factor and 0xffffffffL
                                    val factorHigh = factor ushr 32
                                    val cross = factorHigh * lowBits
                                    val upper = highBits * factorHigh +
                                        ((highBits * factorLow + ((lowBits * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    val topBit = (upper ushr 63).toInt()
                                    val mantissa = upper ushr (topBit + 9)
                                    var shift = leadingZeros + (topBit xor 1)
                                    val lowNine = upper and 0x1ffL
                                    // When the nine low bits of upper are all ones, or are zero
                                    // while the mantissa's low two bits are 01, the result is not
                                    // built here. Instead the number's text from next to
                                    // numberEnd, sign included, is parsed with String.toFloat.
                                    if (lowNine != 511L && (lowNine != 0L || (3L and mantissa) != 1L)) {
                                        var rounded = (mantissa + 1L) ushr 1
                                        // Rounding up past 53 bits carries into a new top bit, so
                                        // shift drops by one and the mantissa is reset.
                                        if (rounded >= 9007199254740992L) {
                                            shift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                        // A biased exponent outside 1..2046 lies outside the
                                        // normal double range, so those values are also parsed
                                        // with String.toFloat.
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val doubleBits = (biasedExponent shl 52) or fraction
                                            if (isNegative) {
                                                signBit = Long.MIN_VALUE
                                            }
                                            // The sign bit is set on the double bits, and the
                                            // double is then converted to float.
                                            val value = Double.fromBits(doubleBits or signBit).toFloat()
                                            position = numberEnd.toLong() shl 32
                                            bits = value.toRawBits()
                                        } else {
                                            val text = pathData.substring(next, numberEnd)
                                            val parsed = text.toFloat()
                                            position = numberEnd.toLong() shl 32
                                            bits = parsed.toRawBits()
                                        }
                                    } else {
                                        val text = pathData.substring(next, numberEnd)
                                        val parsed = text.toFloat()
                                        position = numberEnd.toLong() shl 32
                                        bits = parsed.toRawBits()
                                    }
                                } else {
                                    // Exponents outside -126..127 go straight to String.toFloat on
                                    // the number's text.
                                    val text = pathData.substring(next, numberEnd)
                                    val parsed = text.toFloat()
                                    position = numberEnd.toLong() shl 32
                                    bits = parsed.toRawBits()
                                }
                                result = position or (bits.toLong() and 0xffffffffL)
                            } else {
                                // No digits: NaN at fracEnd, which ends this command's numbers.
                                result = (fracEnd.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                            }
                        }
                        // Unpacks the end position from the high half of result and the float bits
                        // from the low half.
                        next = (result ushr 32).toInt()
                        val value = Float.fromBits((result and 0xffffffffL).toInt())
                        if (!value.isNaN()) {
                            val data = second as FloatArray
                            count = stored + 1
                            data[stored] = value
                            // When the buffer fills, it is replaced by one twice as large, so the
                            // next store always has room: the 64th number grows it to 128.
                            if (count >= data.size) {
                                val grown = FloatArray(count * 2)
                                second = grown
                                System.arraycopy(data, 0, grown, 0, data.size)
                            }
                        } else {
                            count = stored
                        }
                        // Commas after a number are skipped. A NaN or the end of input ends this
                        // command, leaving next at the character that stopped the number. Example:
                        // in "M1 2L3 4", reading a number at 'L' gives NaN, so next stays on 'L'.
                        while (next < end && pathData[next] == ',') next++
                        if (next >= end || value.isNaN()) {
                            break
                        }
                    }
                }
                index = next
                val data = second as FloatArray
                // Numbers are grouped by arity: A/a 7, C/c 6, Q/q and S/s 4, L/l, M/m and T/t 2,
                // H/h and V/v 1. A trailing incomplete group is dropped, so L with five numbers
                // gives two nodes.
                when (command) {
                    'A' -> {
                        // The fourth and fifth numbers of each arc group become Booleans, true for
                        // any value that compares unequal to 0.0f.
                        val last = count - 7
                        for (i in 0..last step 7) {
                            nodes.add(
                                t1.i(
                                    data[i], data[i + 1], data[i + 2],
                                    java.lang.Float.compare(data[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(data[i + 4], 0.0f) != 0,
                                    data[i + 5], data[i + 6]
                                )
                            )
                        }
                    }
                    'C' -> {
                        val last = count - 6
                        for (i in 0..last step 6) {
                            nodes.add(t1.k_2(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4], data[i + 5]))
                        }
                    }
                    'H' -> {
                        val last = count - 1
                        for (i in 0..last) {
                            nodes.add(t1.l_2(data[i]))
                        }
                    }
                    'L' -> {
                        val last = count - 2
                        for (i in 0..last step 2) {
                            nodes.add(t1.m_2(data[i], data[i + 1]))
                        }
                    }
                    'M' -> {
                        // The first pair becomes a t1.n_2 node and further pairs become t1.m_2
                        // nodes, the same constructor L uses; with fewer than two numbers nothing
                        // is added.
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(t1.n_2(data[0], data[1]))
                            for (i in 2..last step 2) {
                                nodes.add(t1.m_2(data[i], data[i + 1]))
                            }
                        }
                    }
                    'Q' -> {
                        val last = count - 4
                        for (i in 0..last step 4) {
                            nodes.add(t1.o(data[i], data[i + 1], data[i + 2], data[i + 3]))
                        }
                    }
                    'S' -> {
                        val last = count - 4
                        for (i in 0..last step 4) {
                            nodes.add(t1.p_2(data[i], data[i + 1], data[i + 2], data[i + 3]))
                        }
                    }
                    'T' -> {
                        val last = count - 2
                        for (i in 0..last step 2) {
                            nodes.add(t1.q_2(data[i], data[i + 1]))
                        }
                    }
                    'V' -> {
                        val last = count - 1
                        for (i in 0..last) {
                            nodes.add(t1.a0_2(data[i]))
                        }
                    }
                    'Z', 'z' -> nodes.add(t1.j_2.c)
                    'a' -> {
                        val last = count - 7
                        for (i in 0..last step 7) {
                            nodes.add(
                                t1.r_2(
                                    data[i], data[i + 1], data[i + 2],
                                    java.lang.Float.compare(data[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(data[i + 4], 0.0f) != 0,
                                    data[i + 5], data[i + 6]
                                )
                            )
                        }
                    }
                    'c' -> {
                        val last = count - 6
                        for (i in 0..last step 6) {
                            nodes.add(t1.s_2(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4], data[i + 5]))
                        }
                    }
                    'h' -> {
                        val last = count - 1
                        for (i in 0..last) {
                            nodes.add(t1.t_2(data[i]))
                        }
                    }
                    'l' -> {
                        val last = count - 2
                        for (i in 0..last step 2) {
                            nodes.add(t1.u_2(data[i], data[i + 1]))
                        }
                    }
                    'm' -> {
                        // The lowercase form of M: t1.v_2 for the first pair and t1.u_2, as l
                        // uses, for the rest.
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(t1.v_2(data[0], data[1]))
                            for (i in 2..last step 2) {
                                nodes.add(t1.u_2(data[i], data[i + 1]))
                            }
                        }
                    }
                    'q' -> {
                        val last = count - 4
                        for (i in 0..last step 4) {
                            nodes.add(t1.w_2(data[i], data[i + 1], data[i + 2], data[i + 3]))
                        }
                    }
                    's' -> {
                        val last = count - 4
                        for (i in 0..last step 4) {
                            nodes.add(t1.x_2(data[i], data[i + 1], data[i + 2], data[i + 3]))
                        }
                    }
                    't' -> {
                        val last = count - 2
                        for (i in 0..last step 2) {
                            nodes.add(t1.y_2(data[i], data[i + 1]))
                        }
                    }
                    'v' -> {
                        val last = count - 1
                        for (i in 0..last) {
                            nodes.add(t1.z_2(data[i]))
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown command for: $command")
                }
                // Returns to the top with index at the character that ended the numbers.
                continue
            }
            // Reached only when no command letter was found; next is then at or past end, so
            // parsing stops.
            index = next
        }
    }

    /**
     * True when any alarm in first is not acknowledged; false for an empty list.
     */
    fun hasActiveAlarm(): Boolean {
        for (alarm in first as ArrayList<ActiveAlarm>) {
            if (!alarm.acknowledged) {
                return true
            }
        }
        return false
    }

    /**
     * Scans from the end, so the most recently added unacknowledged alarm wins. If every alarm is
     * acknowledged, or the list is empty, the result comes from z7.m_2.G applied to the whole
     * list.
     */
    fun lastActiveAlarm(): ActiveAlarm? {
        val alarms = first as ArrayList<ActiveAlarm>
        for (i in alarms.size - 1 downTo 0) {
            if (!alarms[i].acknowledged) {
                return alarms[i]
            }
        }
        return z7.m_2.G(alarms) as ActiveAlarm?
    }

    /**
     * Returns true when an anchored watch sees the boat leave. That is either speed holding at or
     * above 3.0 for at least 60.0 of time, or position lying more than 800.0 from the anchor by
     * GeoMath.distanceMeters. On that event first becomes a non-anchored state with no position
     * and the timer in second is cleared, so later calls return false. When not anchored, nothing
     * changes.
     */
    fun updateAnchorWatch(position: LatLon?, speed: Double?, time: Double, nextId: Long, isMoving: Boolean?): Boolean {
        val state = first as MarinaState2
        val anchored = state.on
        if (anchored) {
            // The first fix after anchoring without a position becomes the anchor point, and that
            // call never raises the alarm.
            if (state.pos == null && position != null) {
                first = MarinaState2(anchored, state.changedAt, position)
                return false
            }
            // An explicit not-moving report resets the speed timer; null means unknown, and the
            // checks go on.
            if (isMoving == false) {
                second = null
                return false
            }
            // A null speed counts as 0. second keeps the time speed first reached 3.0 and is
            // cleared whenever speed drops below it, so the 60.0 window must be unbroken. Example:
            // 3.5 at time 100 stores 100 and 3.2 at 160 triggers, but a dip to 1.0 at 130 restarts
            // the window.
            if ((speed ?: 0.0) >= 3.0) {
                if (second as Double? == null) {
                    second = time
                }
            } else {
                second = null
            }
            val anchorPosition = (first as MarinaState2).pos
            val driftedAway = position != null && anchorPosition != null &&
                GeoMath.distanceMeters(position, anchorPosition) > 800.0
            val movingSince = second as Double?
            if (movingSince != null && time - movingSince >= 60.0 || driftedAway) {
                // The new id is always above the old one even if nextId is smaller: old id 4 with
                // nextId 2 gives 5, while nextId 9 gives 9.
                first = MarinaState2(false, maxOf(nextId, (first as MarinaState2).changedAt + 1L), null)
                second = null
                return true
            }
        }
        return false
    }

    /**
     * Looks key up with g on the map in second. Returns normally when nothing is found, or when
     * the value is a p.g0_2 whose size c is 0 or less; otherwise throws ClassCastException.
     */
    fun removeFirst(key: u0.u0_2) {
        val value = (second as p.k0_2<Any?, Any?>).g(key)
        if (value != null) {
            if (value !is p.g0_2) {
                throw ClassCastException()
            }
            if (value.c > 0) {
                throw ClassCastException()
            }
        }
    }

    /**
     * Kind 13 prints both bounds. Kind 22 prints second's simple class name and then the entries
     * from add, comma-separated in braces, so entries x and y give Name{x, y}. Other kinds use the
     * default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> "Bounds{lower=" + (first as m3.b_2) + " upper=" + (second as m3.b_2) + "}"
            22 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val entries = first as ArrayList<String>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i])
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Copies both maps while holding each map's own lock, then works on the copies, so the calls
     * below run without those locks and cannot break iteration if the maps change meanwhile. Map
     * values must be Booleans. For each key of second whose value is true, or for every key when
     * all is set, c is called on that key with e1.i(status).
     */
    fun failPending(all: Boolean, status: Status) {
        val results = synchronized(first as Map<*, *>) {
            HashMap(first as Map<*, *>)
        }
        val sources = synchronized(second as Map<*, *>) {
            HashMap(second as Map<*, *>)
        }
        for ((_, value) in results) {
            if (all || value as Boolean) {
                throw ClassCastException()
            }
        }
        for ((key, value) in sources) {
            if (!all && !(value as Boolean)) {
                continue
            }
            (key as l6.h_2<*>).c(e1.i(status))
        }
    }
}
