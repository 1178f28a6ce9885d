/*
 * Picks one of about thirty unrelated one-argument mappings by kind. These cover a night-mode
 * check, text offset spans around a position, link style ranges, listener notification, packed
 * float pairs, a watch-state reset, line filtering and byte-to-hex text. Most kinds cast p1 to a
 * fixed type, so passing any other type throws ClassCastException. The AnchorController
 * constructor always builds kind 21.
 */
package app.dispatch3

import android.content.res.Resources
import app.anchor.AnchorController
import app.marine.BoatModel
import app.marine.TimedEvent
import app.marine.WatchState
import kotlin.math.max

class TextFunction(val kind: Int) : l8.c_2 {

    constructor(@Suppress("UNUSED_PARAMETER") controller: AnchorController) : this(21)

    override fun e(p1: Any?): Any? = when (kind) {
        0 -> ((p1 as Resources).configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
1 -> { (p1 as n2.i).e(n2.r_2.e, Unit); Unit }
2 -> p1
        3 -> Unit
        4 -> Unit
        5 -> {
            val ts = p1 as p0.l0_2
            val s = ts.g.e
            // Only the low 32 bits of ts.f are read as the Int position; kinds 6 to 10 decode it
            // the same way.
            val end = (ts.f and 0xFFFFFFFFL).toInt()
            // Step back one character; emoji processing picks the boundary when it is available
            val offset = if (end > 0) {
                val found = e0.g1_2.r()?.b(s, end - 1) ?: -1
                // A negative result falls back to one code point back, so a surrogate pair counts
                // as a single step.
                if (found < 0) Character.offsetByCodePoints(s, end, -1) else found
            } else -1
            // The span lies before the position: end 5 and offset 3 give v2.e_2(2, 0), while end 0
            // gives null.
            offset.let { if (it == -1) null else v2.e_2(((ts.f and 0xFFFFFFFFL).toInt() - it), 0) }
        }
6 -> {
            val ts = p1 as p0.l0_2
            val s = ts.g.e
            // n returns -1 for no match, which gives null; position 4 and result 7 give v2.e_2(0,
            // 3).
            e0.g1_2.n((ts.f and 0xFFFFFFFFL).toInt(), s).let { if (it == -1) null else v2.e_2(0, it - (ts.f and 0xFFFFFFFFL).toInt()) }
        }
// Kinds 7 and 9 measure backward from the position, and 8 and 10 measure forward; a null lookup
// yields null.
7 -> (p1 as p0.l0_2).e()?.let { v2.e_2(((p1.f and 0xFFFFFFFFL).toInt() - it.toInt()), 0) }
        8 -> (p1 as p0.l0_2).d()?.let { v2.e_2(0, (it.toInt() - (p1.f and 0xFFFFFFFFL).toInt())) }
        9 -> (p1 as p0.l0_2).c()?.let { v2.e_2(((p1.f and 0xFFFFFFFFL).toInt() - it.toInt()), 0) }
        10 -> (p1 as p0.l0_2).b()?.let { v2.e_2(0, (it.toInt() - (p1.f and 0xFFFFFFFFL).toInt())) }
        11 -> {
            val list = p1 as List<*>
            // list[0] must be the Float and list[1] picks Vertical when true; a list shorter than
            // two throws.
            e0.p2_2(if (list[1] as Boolean) w.x0_2.Vertical else w.x0_2.Horizontal, list[0] as Float)
        }
        12 -> {
            val range = p1 as q2.e_2
            val item = range.a
            val styles = if (item is q2.n_2) item.b() else null
            // A styled link gets an extra range carrying its base style
            if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                // Falls back to a fresh q2.g0_2 when b() or its a is null.
                val style = (range.a as q2.n_2).b()?.a ?: q2.g0_2()
                g6.ff.a(*arrayOf(range, q2.e_2(range.b, range.c, style)))
            } else {
                g6.ff.a(*arrayOf(range))
            }
        }
13 -> { (p1 as n2.i).e(n2.r_2.z, Unit); Unit }
14 -> {
            // Notify every registered listener while holding the registry lock
            synchronized(e1.q_2.c) {
                val listeners = e1.q_2.i
                val size = (listeners as Collection<*>).size
                for (index in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    ((listeners as List<*>)[index] as Function1<Any?, Any?>).invoke(p1)
                }
            }
            Unit
        }
15 -> Unit
// Keeps activities from this package, plus exported ones that need no permission or whose
// permission this context already holds.
16 -> (p1 as android.content.Context).packageManager.queryIntentActivities(android.content.Intent().setAction(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0).filter { p1.packageName == it.activityInfo.packageName || it.activityInfo.exported && (it.activityInfo.permission == null || p1.checkSelfPermission(it.activityInfo.permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) }
17 -> Unit
18 -> Unit
// x sits in the high 32 bits and y in the low; when both halves, ignoring signs, match the
// canonical NaN bits, the sentinel p0.f0_2.a is returned.
19 -> (p1 as m1.b_2).a.let { p -> if (p and 0x7FFFFFFF7FFFFFFFL != 0x7FC000007FC00000L) s.m_2(Float.fromBits((p ushr 32).toInt()), Float.fromBits((p and 0xFFFFFFFF).toInt())) else p0.f0_2.a }
// Reverses kind 19; masking b's bits stops a sign bit from spilling into a's half.
20 -> (p1 as s.m_2).let { m1.b_2(((it.a.toRawBits().toLong() shl 32) or (it.b.toRawBits().toLong() and 0xFFFFFFFF))) }
        // rev always grows, even if the clock is behind the last rev. Every other field takes its default.
        21 -> (p1 as WatchState).let { WatchState(null, it.radiusMeters, 0L, 0.0, null, 0L, null, null, null,
            max(it.rev + 1, AnchorController.nowSeconds()), null, null, null, false, false, null, null, null, 0.0, null, null,
            false, 0x800004.inv(), -1) }
        22 -> true
23 -> (p1 as TimedEvent).kind == "recenter"
// Masking with 0xff gives unsigned hex, so -1 yields "ff" and 10 yields "a" before u8.g_2.E is
// applied.
24 -> u8.g_2.E(2, ((p1 as Byte).toInt() and 0xff).toString(16))
25 -> (p1 as y7.f_2).d as BoatModel
        26 -> (p1 as String).trim()
        27 -> (p1 as String).let { it.isNotEmpty() && !it.startsWith("#") }
// A Byte formats as unsigned two-digit hex, so -1 gives "ff" and 10 gives "0a".
28 -> "%02x".format(p1 as Byte)
        // Keeps groups one to four and masks the rest
        else -> (p1 as u8.e_2).let { "${(it.a() as u8.d_2).get(1)}${(it.a() as u8.d_2).get(2)}${(it.a() as u8.d_2).get(3)}${(it.a() as u8.d_2).get(4)}***" }
    }
}
