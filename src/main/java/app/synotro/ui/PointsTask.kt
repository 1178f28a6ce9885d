/*
 * Carries out one of two point actions, chosen by stateField. With 0 it removes the candidate
 * entry from the MapState in the trip store. With any other value it adds the candidate as a new
 * UserPoint to the point store. Adding builds a snapshot of live point ids and deleted ids, runs a
 * capacity and id check that returns a map in the shape of a server reply, then either shows a
 * toast or saves a new PointBook. The state is set to null on removal and to true when the book is
 * full.
 */
package app.synotro.ui

import androidx.compose.runtime.MutableState
import app.anchor.AppBootstrap
import app.anchor.MainActions
import app.data2.MapState
import app.data2.PointsState
import app.marine.Localizer
import app.marine.UserPoint
import app.marine.PointBook
import app.marine.PointSync
import app.marine.TextLimits
import app.marine.Values

internal class PointsTask(
    private val components: MainActions,
    private val candidate: Map<*, *>,
    private val state: MutableState<Boolean?>,
    private val stateField: Int,
) : l8.a_2 {
    /** The sheet's button casts it to l8.a_2, whose a() is invoke(). */
    override fun a(): Any? = invoke()

    override fun invoke() {
        when (stateField) {
            0 -> {
                // The state is cleared before the removal starts.
                state.value = null
                val inbox = AppBootstrap.graph().tripStore
                // Locking on the store object keeps the read of the current MapState and the save
                // together for any other code that locks the same inbox.
                synchronized(inbox) {
                    val current = inbox.state.value as MapState
                    // Prefer the very same entry; otherwise an entry with the same id describing the same point.
                    val index =
                        current.points.indexOfFirst { it === candidate }.takeIf { it >= 0 }
                            ?: current.points.indexOfFirst {
                                it is Map<*, *> && it["id"] == candidate["id"] && PointSync.isSamePoint(it, candidate)
                            }
                    if (index >= 0) {
                        inbox.save(
                            MapState(
                                current.points.filterIndexed { i, _ -> i != index },
                                current.routes,
                            )
                        )
                    }
                }
            }
            else -> {
                val activity = components.activity
                val book = (AppBootstrap.graph().pointStore.state.value as PointsState).book
                val points = book.points.map { it as UserPoint }
                val ids = book.deleted.map { it as Int }

                // Ids are widened to Long so that the capacity and id logic below reads the same
                // shape as a wire reply.
                val snapshot = mutableMapOf(
                    "points" to points.map { mutableMapOf("id" to it.pointId.toLong()) },
                    "deleted" to ids.map { it.toLong() },
                )
                val name = candidate["name"] as? String
                val newPoint = mutableMapOf(
                    "name" to (name ?: ""),
                    "lat" to candidate["lat"],
                    "lon" to candidate["lon"],
                    "at" to System.currentTimeMillis() / 1000,
                )

                // Example: 40 live points give points_full whatever the deleted list holds,
                // because only live points count toward the limit of 40.
                val existing = PointSync.asList(snapshot["points"]).map { PointSync.asMap(it) }
                val serverResult: Map<String, Any?> =
                    if (existing.size >= 40) {
                        mutableMapOf("ok" to false, "error" to "points_full", "point" to null)
                    } else {
                        // Ids of live and deleted points are both taken.
                        val usedIds = HashSet<Long>()
                        for (item in existing) {
                            usedIds.add(Values.toLong(item["id"]))
                        }
                        for (id in PointSync.asList(snapshot["deleted"])) {
                            usedIds.add(Values.toLong(id))
                        }
                        mutableMapOf(
                            "ok" to true,
                            "error" to null,
                            "point" to mutableMapOf(
                                "id" to PointSync.nextFreeId(usedIds),
                                "name" to TextLimits.clip(64, newPoint["name"] as String),
                                "lat" to PointSync.toDoubleOrNull(newPoint["lat"]),
                                "lon" to PointSync.toDoubleOrNull(newPoint["lon"]),
                                "at" to if (PointSync.isWholeNumber(newPoint["at"])) newPoint["at"] else 0L,
                            ),
                        )
                    }

                // In this code a false "ok" arises only from the full branch, so the toast always
                // reports the capacity error.
                if (serverResult["ok"] != true) {
                    // The limit of 40 is passed as the format argument of the localized message.
                    activity.showToast(Localizer.getString("core.data.points_full", 40))
                    state.value = true
                } else {
                    val remotePoint = serverResult["point"] as Map<*, *>
                    val repo = AppBootstrap.graph().pointStore
                    // The new point is appended to the existing points, and the deleted ids are
                    // saved unchanged.
                    repo.save(
                        PointBook(
                            points + UserPoint(
                                Values.toLong(remotePoint["id"]).toInt(),
                                remotePoint["name"] as String,
                                Values.toDouble(remotePoint["lat"]),
                                Values.toDouble(remotePoint["lon"]),
                                Values.toLong(remotePoint["at"])
                            ),
                            ids
                        )
                    )
                }
            }
        }
    }
}
