package app.charts

import app.marine.AnchorLog
import app.marine.Localizer
import com.soldano.renlenor.phone.MainActivity
import com.soldano.renlenor.phone.service.WatchService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the combined flows a screen or the service watches; kind tells which.
 * Kind 6 is the main screen's watch-link notes. Kind 8 (the watch service, [target] is the [WatchService]): each value is the array
 * (anchor watch active, Pair(passage watch, CPA alarm), route active), in that order; once none of
 * them needs the service it stops itself.
 */
class MultiCaseCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind 6 (the main screen, [target] is the [MainActivity]): each value is a new note key of
        // the watch link, shown once as a toast.
        if (kind == 6) {
            (target as MainActivity).showToast(Localizer.getString(value as String))
            return
        }
        val parts = value as Array<*>
        val anchored = parts[0] as Boolean
        val alarms = parts[1] as Pair<*, *>
        val routing = parts[2] as Boolean
        val needed = anchored || alarms.first == true || alarms.second == true || routing
        if (!needed) {
            AnchorLog.d("service", "nothing to watch - stop")
            (target as WatchService).stopSelf()
        }
    }
}
