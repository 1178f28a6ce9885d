// Stand-in for Compose foundation's ScrollableNode (the part the wheel logic reaches) under a readable name.
package app.gesture

import kotlinx.coroutines.CoroutineScope

/** A scrollable node: the scope it runs its work in, and what a fling at a velocity does. */
class ScrollNode(val attachedNode: AttachedNode, private val fling: suspend (Long) -> Unit) {
    class AttachedNode(val scope: CoroutineScope)

    suspend fun onFling(velocity: Long) {
        fling(velocity)
    }
}
