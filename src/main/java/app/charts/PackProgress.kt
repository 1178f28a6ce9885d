package app.charts

import app.marine.AppState
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/** Each downloading region's fraction done; AppState keeps them in [AppState.downloading]. */
@Suppress("UNCHECKED_CAST")
val AppState.progress: Map<String, Float>
    get() = downloading as Map<String, Float>

/**
 * This state with the download fields replaced. AppState keeps one map for both download fields: a
 * region is downloading while [downloading] has it, at the fraction [progress] gives (or the one it
 * had).
 */
fun AppState.copy(
    progress: Map<String, Float> = this.progress,
    failed: Set<*> = this.failed,
    downloading: Map<*, *> = this.downloading,
    error: String? = this.error
): AppState {
    val fractions = progress as Map<*, *>
    val merged = LinkedHashMap<Any?, Any?>()
    for ((id, fraction) in downloading) {
        merged[id] = fractions[id] ?: fraction
    }
    // Mask bits keep every field but downloading (8), error (16) and failed (4096).
    return AppState.copy(this, null, null, null, merged, error, false, null, null, null, false, 0, null,
        LinkedHashSet(failed), null, null, null, 0xFFFF and (8 or 16 or 4096).inv())
}
