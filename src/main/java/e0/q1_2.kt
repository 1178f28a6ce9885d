package e0

import app.marine.GeoPoint
import app.marine.LatLon
import app.marine.WarningRepository
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas merged by R8; [kind] selects the body. Kind 3 reads the warnings server's capture
 * for a point (null when no server is set).
 */
class q1_2(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        3 -> {
            val point = second as LatLon
            WarningRepository.fetchNearRaw(first as WarningRepository, GeoPoint(point.lat, point.lon))
        }
        else -> throw IllegalStateException("q1_2 kind $kind")
    }
}
