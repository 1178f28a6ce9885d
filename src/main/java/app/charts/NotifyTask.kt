package app.charts

import app.sync.State

/**
 * The test a coroutine waits on with first(); kind tells which.
 * Kind 1 (the watch link's state): true once the link is ready.
 * Kind 2 (the watch-log progress, Pair(watches asked, watches replied) or null): true once every
 * asked watch replied, or the request was cleared.
 */
class NotifyTask(private val arity: Int, private val continuation: Any?, private val kind: Int) : suspend (Any?) -> Boolean {

    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        1 -> (value as State).ready
        2 -> {
            val progress = value as Pair<*, *>?
            progress == null || (progress.second as Number).toInt() >= (progress.first as Number).toInt()
        }
        else -> throw IllegalArgumentException("NotifyTask kind $kind")
    }
}
