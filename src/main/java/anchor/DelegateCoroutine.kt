/*
 * Loads a tide prediction for the given LatLon through TideRepository.
 */
package anchor

import app.data2.TideRepository
import app.marine.LatLon

class DelegateCoroutine(private val delegate: LatLon, private val kind: Int) {
    suspend fun run(): Any? {
        return TideRepository.loadPrediction(delegate)
    }
}
