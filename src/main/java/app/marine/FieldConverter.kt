/*
 * Turns one value into another by a fixed branch chosen by kind. The low kinds format coordinates,
 * read fields or build short strings from regex matches. Most higher kinds rebuild objects from a
 * saved List, where a slot holding false or null means absent and any other slot goes through a
 * restore function first. Every branch casts its input without checking, so a value that does not
 * fit the kind fails with a cast, index or null-pointer exception.
 */
package app.marine

import java.util.ArrayList
import java.util.Locale

/** One of several small functions, selected by [kind]: formatters, selectors and state restorers. */
class FieldConverter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Locale.US keeps a dot as the decimal separator on any device, and four decimals turn
            // 12.34567 into "12.3457".
            0 -> "%.4f".format(Locale.US, (value as RegionValue).lon)
            1 -> "%.4f".format(Locale.US, (value as RegionValue).lat)
            2 -> "%.4f".format(Locale.US, (value as RegionValue).lon)
            3 -> (value as SafetyReport).displayName()
            4 -> (value as TrackPoint).createdAt
            5 -> (value as TrackPoint).updatedAt
            6 -> (value as TrackPoint).title
            7 -> {
                (value as f4.b_2).e(PreferenceKeys.seenIntro, true)
                Unit
            }
            8 -> {
                val match = value as MatchResult
                // Joins capture groups 1 and 2 with a comma and appends " m", so groups "3" and
                // "5" give "3,5 m".
                match.groupValues[1] + "," + match.groupValues[2] + " m"
            }
            9 -> (value as MatchResult).groupValues[1] + " m"
            10 -> {
                val match = value as MatchResult
                // Joins two capture groups with a colon, so "12" and "30" give "12:30".
                match.groupValues[1] + ":" + match.groupValues[2]
            }
            11 -> (value as ZoomLevel).id
            12 -> "%.3f".format(Locale.US, (value as TextRegion).x)
            13 -> "%.3f".format(Locale.US, (value as TextRegion).y)
            // Returns a Boolean that is true unless the value is also a q2.u_2.
            14 -> (value as q2.b_2) !is q2.u_2
            15 -> {
                val range = value as q2.r_2
                "[" + range.b + ", " + range.c + ")"
            }
            16 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any?>
                @Suppress("UNCHECKED_CAST") val restore = q2.e0_2.h.f as (Any) -> Any?
                val item0 = list[0]
                // Each of the four slots is restored on its own. A false or null slot leaves that
                // argument null and skips restore.
                val style0 = if (item0 == false || item0 == null) null else restore(item0) as q2.g0_2
                val item1 = list[1]
                val style1 = if (item1 == false || item1 == null) null else restore(item1) as q2.g0_2
                val item2 = list[2]
                val style2 = if (item2 == false || item2 == null) null else restore(item2) as q2.g0_2
                val item3 = list[3]
                val style3 = if (item3 == false || item3 == null) null else restore(item3) as q2.g0_2
                q2.m0_2(style0, style1, style2, style3)
            }
            17 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any?>
                val item1 = list[1]
                @Suppress("UNCHECKED_CAST") val restore = q2.e0_2.a.f as (Any) -> Any?
                val entries = if (item1 == false || item1 == null) null else restore(item1) as List<*>
                // The text slot is required, and a null there throws through !!.
                val text = (list[0] as String?)!!
                q2.g_2(entries, text)
            }
            18 -> b3.l_2(value as Int)
            19 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Float>
                b3.p_2(list[0], list[1])
            }
            20 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any>
                @Suppress("UNCHECKED_CAST") val restore = q2.e0_2.q.e as (Any) -> Any?
                val item0: Any? = list[0]
                // Unlike the optional slots above, both entries are required here, and a null in
                // either one makes !! throw.
                val first = (if (item0 != null) restore(item0) as c3.o else null)!!.a
                val item1: Any? = list[1]
                val second = (if (item1 != null) restore(item1) as c3.o else null)!!.a
                b3.q_2(first, second)
            }
            21 -> u2.k_2(value as Int)
            22 -> b3.a_2(value as Float)
            23 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any>
                // Both bounds must be non-null Ints before they are combined by q2.f0_2.b.
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                q2.o0_2(q2.f0_2.b(start, end))
            }
            24 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any>
                val item0: Any? = list[0]
                // Slot 0 has three cases: null throws at the !! below, false selects the fixed
                // n1.r_2.g constant, and an Int is converted through n1.g0_2.c.
                val color = if (item0 != null) {
                    if (item0 == false) n1.r_2(n1.r_2.g) else n1.r_2(n1.g0_2.c(item0 as Int))
                } else {
                    null
                }
                val colorValue = color!!.a
                @Suppress("UNCHECKED_CAST") val restore = q2.e0_2.r.e as (Any) -> Any?
                val item1: Any? = list[1]
                val offset = if (item1 != null) restore(item1) as m1.b_2 else null
                val offsetValue = offset!!.a
                val radius = (list[2] as Float?)!!
                n1.j0_2(colorValue, offsetValue, radius)
            }
            // A bare false stands for the whole value and yields a constant. Otherwise slot 0 is
            // the amount and slot 1 supplies the unit's a field.
            25 -> if (value == false) {
                c3.o(c3.o.c)
            } else {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any>
                val amount = (list[0] as Float?)!!
                val unit = (list[1] as c3.p_2?)!!
                c3.o(g6.n0_2.e(amount, unit.a))
            }
            26 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any?>
                val text = (list[0] as String?)!!
                val item1 = list[1]
                @Suppress("UNCHECKED_CAST") val restore = q2.e0_2.i.f as (Any) -> Any?
                val styles = if (item1 == false || item1 == null) null else restore(item1) as q2.m0_2
                q2.m_2(text, styles, null)
            }
            27 -> if (value == false) {
                // Both packed halves are NaN
                m1.b_2(9205357640488583168L)
            } else {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any?>
                val first = (list[0] as Float?)!!
                val second = (list[1] as Float?)!!
                // Puts the first float's raw bits in the high 32 bits and the second's in the low
                // 32. The mask stops sign extension from overwriting the high half, so 1.0f and
                // 0.0f give 0x3F80000000000000.
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                m1.b_2(packed)
            }
            28 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any>
                val items = ArrayList<x2.a_2>(list.size)
                for (index in 0 until list.size) {
                    val item: Any? = list[index]
                    @Suppress("UNCHECKED_CAST") val restore = q2.e0_2.t.f as (Any) -> Any?
                    val restored = if (item == false || item == null) null else restore(item) as x2.a_2
                    // Every element must restore to a value, because a false or null element makes
                    // !! throw.
                    items.add(restored!!)
                }
                x2.b_2(items)
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Any>
                val items = ArrayList<q2.e_2>(list.size)
                for (index in 0 until list.size) {
                    val item: Any? = list[index]
                    @Suppress("UNCHECKED_CAST") val restore = q2.e0_2.b.f as (Any) -> Any?
                    val restored = if (item == false || item == null) null else restore(item) as q2.e_2
                    items.add(restored!!)
                }
                items
            }
        }
    }
}
