package anchor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The alarm test's follow-up, launched by MainActions.runAlarmTest: after the pause it settles the
 * RUNNING result unless a newer test ([testId] no longer current) has started since.
 */
class AlarmTestJob(
    private val test: GcNotifController,
    private val testId: Int,
    private val watchCount: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedModeUpdate(test, testId, watchCount)
    }
}
