/*
 * ValueDecoder is a one-argument function object whose behaviour is fixed by the integer kind
 * given at construction, and invoke dispatches on it through a single when. Many branches rebuild
 * an object from a positional List, casting each index and passing nested entries through the
 * private restore helper, which turns null or false into null. Other branches run a side effect on
 * their argument and return Unit, convert or format a single value, or filter a JSON style
 * document. Any kind not matched by an explicit branch, negatives included, reaches the final else
 * branch.
 */
package app.decode

import android.util.Log
import com.soldano.renlenor.phone.MainActivity
import app.anchor.AppBootstrap
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Single-argument function whose conversion is chosen by [kind].
 */
public class ValueDecoder(
    public val kind: kotlin.Int,
) : kotlin.Function1<
    kotlin.Any?,
    kotlin.Any?,
> {
    /**
     * The activity argument is ignored, and kind is fixed at 11, the branch that filters the style
     * JSON.
     */
    public constructor(activity: com.soldano.renlenor.phone.MainActivity) : this(
        kind = 11,
    )

    /**
     * Every branch casts p1 to the type it expects, so an argument of the wrong type throws
     * ClassCastException instead of yielding null.
     */
    override operator fun invoke(p1: kotlin.Any?): kotlin.Any? = when (kind) {
        0 -> {
            val tag = p1 as String
            val locale = Locale.forLanguageTag(tag)
            // Locale.forLanguageTag returns the "und" locale for a malformed tag such as "en_US",
            // so this only logs the problem and still passes the undetermined locale on.
            if (locale.toLanguageTag() == "und") {
                Log.e(
                    "Locale",
                    "The language tag " + tag +
                        " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.",
                )
            }
            x2.a_2(locale)
        }

        1 -> {
            p1 as List<*>
            val first = (p1.get(0) as b3.f_2).a
            val second = (p1.get(1) as b3.h_2).a
            // Index 2 is cast to check its type, but its value is not used.
            p1.get(2) as b3.g_2
            b3.i(first, second)
        }

        2 -> {
            p1 as List<*>
            val entryType = p1.get(0) as q2.i
            val startOffset = p1.get(2) as Int
            val endOffset = p1.get(3) as Int
            val extra = p1.get(4) as String
            // Index 1 is the saved payload, and the ordinal picks the saver that restores it, so
            // ordinal 0 restores through q2.e0_2.g. Ordinal 6 wraps the raw string without
            // restoring it, and any other ordinal throws.
            when (entryType.ordinal) {
                0 -> q2.e_2(startOffset, endOffset, restore(q2.e0_2.g, p1.get(1)) as q2.u_2, extra)
                1 -> q2.e_2(startOffset, endOffset, restore(q2.e0_2.h, p1.get(1)) as q2.g0_2, extra)
                2 -> q2.e_2(startOffset, endOffset, restore(q2.e0_2.c, p1.get(1)) as q2.r0_2, extra)
                3 -> q2.e_2(startOffset, endOffset, restore(q2.e0_2.d, p1.get(1)) as q2.q0_2, extra)
                4 -> q2.e_2(startOffset, endOffset, restore(q2.e0_2.e, p1.get(1)) as q2.m_2, extra)
                5 -> q2.e_2(startOffset, endOffset, restore(q2.e0_2.f, p1.get(1)) as q2.l_2, extra)
                6 -> q2.e_2(startOffset, endOffset, q2.i0_2(p1.get(1) as String), extra)
                else -> throw androidx.fragment.app.f0_2()
            }
        }

        3 -> {
            q2.r0_2(p1 as String)
        }

        4 -> {
            q2.q0_2(p1 as String)
        }

        5 -> {
            p1 as List<*>
            q2.l_2(
                p1.get(0) as String,
                restore(q2.e0_2.i, p1.get(1)) as q2.m0_2?,
                null,
            )
        }

        6 -> {
            p1 as List<*>
            q2.u_2(
                (p1.get(0) as b3.k_2).a,
                (p1.get(1) as b3.m_2).a,
                (p1.get(2)?.let { q2.e0_2.q.e.invoke(it) } as c3.o).a,
                restore(q2.e0_2.l, p1.get(3)) as b3.q_2?,
                restore(q2.f0_2.a, p1.get(4)) as q2.w_2?,
                restore(q2.e0_2.u, p1.get(5)) as b3.i?,
                (restore(q2.f0_2.b, p1.get(6)) as b3.e_2).a,
                (p1.get(7) as b3.d_2).a,
                restore(q2.f0_2.c, p1.get(8)) as b3.s_2?,
            )
        }

        7 -> {
            p1 as List<*>
            q2.g0_2(
                (when (val first = p1.get(0)) {
                    null -> null
                    false -> n1.r_2(n1.r_2.g)
                    else -> n1.r_2(n1.g0_2.c(first as Int))
                } as n1.r_2).a,
                (p1.get(1)?.let { q2.e0_2.q.e.invoke(it) } as c3.o).a,
                restore(q2.e0_2.m, p1.get(2)) as u2.k_2?,
                p1.get(3) as u2.i?,
                p1.get(4) as u2.j_2?,
                null,
                p1.get(6) as String?,
                (p1.get(7)?.let { q2.e0_2.q.e.invoke(it) } as c3.o).a,
                restore(q2.e0_2.n, p1.get(8)) as b3.a_2?,
                restore(q2.e0_2.k, p1.get(9)) as b3.p_2?,
                restore(q2.e0_2.s, p1.get(10)) as x2.b_2?,
                (when (val eleventh = p1.get(11)) {
                    null -> null
                    false -> n1.r_2(n1.r_2.g)
                    else -> n1.r_2(n1.g0_2.c(eleventh as Int))
                } as n1.r_2).a,
                restore(q2.e0_2.j, p1.get(12)) as b3.l_2?,
                restore(q2.e0_2.o, p1.get(13)) as n1.j0_2?,
                49184,
            )
        }

        8 -> {
            p1 as List<*>
            val dashed = p1.get(0) as Boolean
            // Index 1 is cast to check its type, but only the flag at index 0 reaches the result.
            p1.get(1) as q2.k_2
            q2.w_2(dashed)
        }

        9 -> {
            b3.e_2(p1 as Int)
        }

        10 -> {
            p1 as List<*>
            b3.s_2(
                (p1.get(0) as b3.r_2).a,
                p1.get(1) as Boolean,
            )
        }

        11 -> {
            val asset = AppBootstrap.getComponent().nearbyFinder.buildStyle(p1 as Boolean, null, false)
            if (asset != null) {
                // Keeps only layers without a source or from the "base" source, and only the "base" source.
                runCatching {
                    val root = JSONObject(asset)
                    val sources = root.getJSONObject("sources")
                    val layers = root.getJSONArray("layers")
                    val keptLayers = JSONArray()
                    for (index in 0 until layers.length()) {
                        val layer = layers.getJSONObject(index)
                        // optString gives an empty string when a layer has no "source" key, so
                        // layers with sources "", "base" and "roads" keep only the first two.
                        val source = layer.optString("source")
                        if (source.length == 0 || source == "base") {
                            keptLayers.put(layer)
                        }
                    }
                    val keptSources = JSONObject()
                    if (sources.has("base")) {
                        keptSources.put("base", sources.getJSONObject("base"))
                    }
                    // Both put calls replace the original entries on the same root object before
                    // it is serialized back to a string.
                    root.put("sources", keptSources).put("layers", keptLayers).toString()
                }.getOrNull()
            } else {
                null
            }
        }

        12 -> androidx.fragment.app.y_2.l(p1 as String, "\n")
        13 -> {
            p1 as f2.o0_2
            // Shifting right by 32 keeps the upper half of the Long, which is converted to Int and
            // then to Float.
            p1.b(r0.u_2.f, (p1.a().L() shr 32).toInt().toFloat())
            p1.b(r0.u_2.e, 0.0f)
            Unit
        }

        14 -> {
            // Kinds 14, 15 and 20 differ only in the second argument (0, 1 and 3), and kinds 16
            // and 17 run the same call.
            n2.t_2.d(p1 as n2.i, 0)
            Unit
        }

        15 -> {
            n2.t_2.d(p1 as n2.i, 1)
            Unit
        }

        16 -> {
            n2.t_2.e(p1 as n2.i)
            Unit
        }

        17 -> {
            n2.t_2.e(p1 as n2.i)
            Unit
        }

        18 -> {
            p1 as n2.i
            Unit
        }

        19 -> {
            p1 as s.f0_2
            // Each first argument is passed twice with rising second arguments, for example 90.0f
            // with 300 and then 1500, and the last pair ends at 6000, the value just set. Only the
            // first call's result has its b set.
            p1.a = 6000
            p1.a(90.0f, 300).b = t0.t_2.a
            p1.a(90.0f, 1500)
            p1.a(180.0f, 1800)
            p1.a(180.0f, 3000)
            p1.a(270.0f, 3300)
            p1.a(270.0f, 4500)
            p1.a(360.0f, 4800)
            p1.a(360.0f, 6000)
            Unit
        }

        20 -> {
            n2.t_2.d(p1 as n2.i, 3)
            Unit
        }

        21 -> {
            p1 as n2.i
            n2.r_2.l.a(p1, true)
            Unit
        }

        22 -> {
            p1 as q2.l0_2
            Unit
        }

        23 -> {
            // This blocks the calling thread for p1 milliseconds, and a negative value makes
            // Thread.sleep throw IllegalArgumentException.
            java.lang.Thread.sleep(p1 as Long)
            Unit
        }

        24 -> {
            // A negative byte is formatted as unsigned, so -1 becomes "ff" and 10 becomes "0a".
            java.lang.String.format(
                "%02x",
                p1 as Byte,
            )
        }

        25 -> {
            (p1 as kotlin.Function0<*>).invoke()
            Unit
        }

        26 -> {
            s.l_2(p1 as Float)
        }

        27 -> {
            // Converting to Float keeps integers exactly only up to 2^24 in magnitude.
            s.l_2((p1 as Int).toFloat())
        }

        // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        28 -> {
            (p1 as s.l_2).a.toInt()
        }

        else -> {
            // Any kind outside 0 through 28 falls through to this conversion.
            s.l_2((p1 as c3.f_2).d)
        }
    }
}

/** Runs the saver's restore function unless the saved value is missing or `false`. */
@Suppress("UNCHECKED_CAST")
private fun restore(saver: androidx.fragment.app.k0_2, value: kotlin.Any?): kotlin.Any? =
    if (value == false || value == null) {
        // Because false counts as absent too, a Boolean false payload is never handed to a saver's
        // restore function.
        null
    } else {
        (saver.f as kotlin.Function1<kotlin.Any?, kotlin.Any?>).invoke(value)
    }
