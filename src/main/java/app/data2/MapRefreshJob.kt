package app.data2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A background load of the place a loader shows; kind picks it: 0 the weather forecast, 1 the Wikipedia
 * article, 2 the facilities nearby, 3 the marina's contacts, 4 the photos. Each load publishes into the
 * loader's state.
 */
class MapRefreshJob(
    private val loader: WikiArticleLoader,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loader.refreshStatus()
            1 -> loader.loadSuggestions()
            2 -> loader.loadFacilities()
            3 -> loader.loadMarina()
            4 -> loader.loadPhotos()
            else -> throw IllegalArgumentException("no place load of kind $kind")
        }
    }
}
