package anchor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// После паузы в 5 с, если последовательность не сменилась, переводим RUNNING в WATCH_SILENT, ASK или NONE
internal suspend fun delayedModeUpdate(controller: GcNotifController, sequenceBeforeStart: Int, watchFlag: Int) {
    delay(5_000)
    // A newer start bumped the sequence, so this stale timer does nothing.
    if (controller.sequence != sequenceBeforeStart) return
    controller.sequence = 0
    val nextResult = if (watchFlag > 0) WatchResult.WATCH_SILENT else if (controller.gpsSource() == true) WatchResult.ASK else WatchResult.NONE
    controller.stateFlow.update {
        // Results set during the pause are kept.
        if ((it as AnchorState).result == WatchResult.RUNNING) AnchorState.`copy$default`(it, nextResult, null, 4) else it
    }
  }
