/*
 * Runs one suspend action chosen by kind, either through run or as a coroutine launch block
 * through invoke. Kind 0 loops forever, refreshing warnings each minute. Kinds 2 and 4 suspend
 * until the watch state or the log progress passes a NotifyTask check. Kind 3 bounds kind 2 by a
 * timeout, and kinds 1 and any unlisted value await an anchor suggestion. Kind 5 collects watch
 * state, and kind 7 waits for settings.
 */
package app.anchor

import com.soldano.renlenor.phone.MainActivity

import app.charts.MultiCaseCollector
import app.charts.NotifyTask
import app.charts.TransformedFlow
import app.marine.MappedFlow
import app.marine.WarningRepository
import app.synotro.ui.ChartType
import app.synotro.ui.Start
import anchor.AlarmNotifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

import y8.h0_2

class MainActionCoroutine(private val kind: Int, private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form the Java callers use: (activity, continuation, kind); the continuation is not kept. */
    constructor(activity: MainActivity, continuation: Any?, kind: Int) : this(kind, activity)

    /** As a launch block, the coroutine runs [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            // This never returns and ends only when its coroutine is cancelled; the current
            // position is read afresh on each pass.
            0 -> while (true) { delay(60_000); WarningRepository.maybeRefresh(AppBootstrap.getComponent().warningStore, AppBootstrap.getComponent().currentPosition()) }
            4 -> AppBootstrap.getComponent().watchLog().logProgress.first(NotifyTask(2, null, 2))
            // withTimeout throws after 3 s if kind 2 has not completed, so startWatchIfAllowed
            // runs only when the watch state matched in time.
            3 -> withTimeout(3_000) { MainActionCoroutine(2, activity).run() }.also { AlarmNotifier.startWatchIfAllowed(activity) }
            // This matches the else branch except that a null plan selects the anchor tab.
            1 -> { val ctrl = AppBootstrap.getComponent().anchorController
                val center = ctrl.suggestionFlow.value?.center
                val plan = ctrl.awaitSuggestion(center)
                if (plan != null) activity.getViewModel().store.addItem(Start(plan)) else activity.getViewModel().store.selectTab(ChartType.ANCHOR) }
            5 -> h0_2.i(TransformedFlow(MappedFlow(AppBootstrap.getComponent().watchManager.state, 7), 1))
                .collect(MultiCaseCollector(6, activity))
            2 -> AppBootstrap.getComponent().watchManager.state.first(NotifyTask(2, null, 1))
            // The activity becomes ready once the settings are loaded and the terms accepted.
            7 -> { (AppBootstrap.getComponent().settingsStore.g as kotlinx.coroutines.flow.StateFlow<*>)
                    .first { (it as app.marine.AppSettings).loaded && it.legal.isAccepted() }
                activity.becomeReady() }
            else -> { val ctrl = AppBootstrap.getComponent().anchorController
                val center = ctrl.suggestionFlow.value?.center
                val plan = ctrl.awaitSuggestion(center)
                if (plan != null) activity.getViewModel().store.addItem(Start(plan)) }
        }
    }
}
