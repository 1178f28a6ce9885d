// Stand-in for Compose foundation's ScrollingLogic under a readable name.
package app.gesture

import app.util.Vectors

/**
 * Scrolls target along one axis: offsets are packed Offsets, values the amount along
 * orientation, turned round when reverse is set.
 */
class ScrollLogic(val orientation: ScrollAxis, private val reverse: Boolean, private val target: ScrollHandler) {
    /** The scope nested scrolling runs in; scrolling through it reaches target. */
    val nestedScope: ScrollSession by lazy { ScrollSession(this) }

    fun axisValue(offset: Long): Float =
        Float.fromBits((if (orientation == ScrollAxis.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt())

    fun axisOffset(value: Float): Long =
        if (orientation == ScrollAxis.Horizontal) Vectors.pack(value, 0f) else Vectors.pack(0f, value)

    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    fun reverseOffsetIfNeeded(offset: Long): Long = if (reverse) {
        Vectors.pack(-Float.fromBits((offset shr 32).toInt()), -Float.fromBits((offset and 0xffffffffL).toInt()))
    } else {
        offset
    }

    /** Scrolls by offset (source 1: user input) and answers the part consumed. */
    fun performScroll(scope: ScrollSession, offset: Long, source: Int): Long = axisOffset(target.scrollBy(axisValue(offset)))

    /** Runs block as one scroll gesture. */
    suspend fun scroll(block: suspend () -> Unit) {
        block()
    }
}
