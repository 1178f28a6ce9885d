// Stand-in for Compose foundation's MouseWheelScrollDelta under a readable name.
package app.gesture

import app.util.Vectors

/** One wheel step: the offset (packed Offset), when it came, and whether it is to be applied at once. */
class ScrollDelta(val offset: Long, val timeMillis: Long, val precise: Boolean) {
    /** Both steps as one: the offsets added, the later time. */
    fun merge(other: ScrollDelta): ScrollDelta = ScrollDelta(
        Vectors.pack(x(offset) + x(other.offset), y(offset) + y(other.offset)),
        maxOf(timeMillis, other.timeMillis),
        precise || other.precise,
    )

    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())
}
