package app.marine

import kotlinx.coroutines.flow.MutableStateFlow

// ChartFetchCoroutine's names for the order answers PackParser.classifyResponse gives, and for the
// order state ChartRegions keeps.

typealias RegionReady = LoadReady
typealias RegionQueued = LoadPending
typealias RegionFailed = LoadFailed
typealias RegionStatus = Order
typealias AppLog = DiagnosticLog

/** The ordered region's id. */
val LoadReady.path: String
    get() = id

/** The base address of the ordered pack's files. */
val LoadReady.metadata: String
    get() = base

/** Seconds until the pack is expected to be ready, as the order status shows them. */
val LoadPending.position: Int
    get() = etaS.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()

val LoadPending.retryAfterSeconds: Double
    get() = retryS

val LoadFailed.reason: LoadError
    get() = error

/** The regions' state, typed. */
@Suppress("UNCHECKED_CAST")
val ChartRegions.uiState: MutableStateFlow<AppState>
    get() = state as MutableStateFlow<AppState>

/** This state with the pin pick (the region the pick sheet offers) replaced. */
fun AppState.copy(pendingRegion: PinPick?): AppState =
    AppState.copy(this, null, null, null, null, null, false, null, null, null, false, 0, null, null, null, pendingRegion, null,
        0xFFFF and 16384.inv())
