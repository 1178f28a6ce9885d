/*
 * Wraps an upstream flow so that each collection passes its values through a collector stage
 * chosen by variant. Variants 0 to 23 map to StageCollector numbers 1 to 26, skipping 8 and 10.
 * Any other variant collects through r.e_2, built from a fresh m8.x_2 counter and an owner object,
 * and ends quietly when a z8.a_2 carrying that same owner is thrown.
 */
package app.marine

import app.charts.StageCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] through the collector stage picked by [variant]. */
class SwitchFlow(val upstream: Flow<Any?>, val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Negative variants and those above 23 fall through to the else branch.
        when (variant) {
            0 -> upstream.collect(StageCollector(collector, 1))
            1 -> upstream.collect(StageCollector(collector, 2))
            2 -> upstream.collect(StageCollector(collector, 3))
            3 -> upstream.collect(StageCollector(collector, 4))
            4 -> upstream.collect(StageCollector(collector, 5))
            5 -> upstream.collect(StageCollector(collector, 6))
            6 -> upstream.collect(StageCollector(collector, 7))
            // The stage numbers skip 8 and 10, so variant 7 maps to 9 and variant 8 to 11.
            7 -> upstream.collect(StageCollector(collector, 9))
            8 -> upstream.collect(StageCollector(collector, 11))
            9 -> upstream.collect(StageCollector(collector, 12))
            10 -> upstream.collect(StageCollector(collector, 13))
            11 -> upstream.collect(StageCollector(collector, 14))
            12 -> upstream.collect(StageCollector(collector, 15))
            13 -> upstream.collect(StageCollector(collector, 16))
            14 -> upstream.collect(StageCollector(collector, 17))
            15 -> upstream.collect(StageCollector(collector, 18))
            16 -> upstream.collect(StageCollector(collector, 19))
            17 -> upstream.collect(StageCollector(collector, 20))
            18 -> upstream.collect(StageCollector(collector, 21))
            19 -> upstream.collect(StageCollector(collector, 22))
            20 -> upstream.collect(StageCollector(collector, 23))
            21 -> upstream.collect(StageCollector(collector, 24))
            22 -> upstream.collect(StageCollector(collector, 25))
            23 -> upstream.collect(StageCollector(collector, 26))
            else -> {
                // collection ends early when the collector aborts with this owner
                val owner = Any()
                // A new owner and counter are made on each collect call, so separate collections
                // never share them.
                val counter = m8.x_2()
                try {
                    upstream.collect(r.e_2(counter, collector, owner, 2))
                } catch (e: z8.a_2) {
                    // The owner is compared by identity, so a z8.a_2 carrying any other owner is
                    // rethrown to the caller.
                    if (e.d !== owner) throw e
                }
            }
        }
    }
}
