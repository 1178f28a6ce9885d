/*
 * Collects the anchor tracker state for an AnchorController in one of two ways, chosen by kind.
 */
package anchor

import app.flow.FlowStage
import app.marine.SwitchFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

class StartupCoroutine(private val owner: AnchorController, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Mutable cell shared with the collector
                val holder = Ref.ObjectRef<Any?>()
                // Kind 0 maps the state through SwitchFlow and drops repeats before a FlowStage
                // sees it.
                val stage = FlowStage(7, owner, holder)
                SwitchFlow(owner.state.anchorTracker.state, 20)
                    .distinctUntilChanged()
                    .collect(stage)
            }
            else -> {
                // Other kinds pass every raw state value, repeats included, to an AnchorCollector.
                val collector = AnchorCollector(owner)
                owner.state.anchorTracker.state.collect(collector)
            }
        }
    }
}
