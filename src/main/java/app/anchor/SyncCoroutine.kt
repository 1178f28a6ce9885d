/*
 * Converts the points to LatLon and asks the hub's router for a forecast with scale, forced and
 * 150.
 */
package app.anchor

import app.marine.GeoPoint

class SyncCoroutine(private val hub: WatchHub, private val items: List<GeoPoint>, private val scale: Double, private val forced: Boolean) {

    suspend fun run() {
        hub.routeEngine.router.requestForecast(items.map { app.marine.LatLon(it.latitude, it.longitude) }, scale, forced, 150)
    }
}
