/*
 * Runs one of several background jobs as a coroutine body, picked by kind, with subject, firstArg
 * and secondArg cast to the types that job needs. Most jobs do blocking work such as HTTP reads,
 * file copies or parsing, then publish the outcome by writing a state flow. Some writes assign the
 * value directly; others use a compareAndSet loop over a copy of the current state. Kinds 2, 3 and
 * 4 return a value (a Boolean, a raw fetch result or null, an export File or null), kind 0 returns
 * the second launched Job, and the rest return Unit. Failures are mostly caught and logged through
 * AnchorLog, while the restore job rethrows cancellation.
 */
package app.flow

import android.net.Network
import android.os.Build
import com.soldano.renlenor.phone.MainActivity
import androidx.lifecycle.b1_2
import androidx.lifecycle.z0_2
import app.synotro.ui.FeatureFlags
import app.synotro.ui.MapFocus
import app.data2.ArchiveManager
import app.data2.Backup
import app.data2.NightCache
import app.data2.RouteTracker
import app.data2.SessionInfo
import app.decode.ValueDecoder
import app.format.EntryFormatter
import app.marine.AnchorLog
import app.marine.AnchorUtil
import app.marine.AppState
import app.marine.ChartRegions
import app.marine.Endpoint
import app.marine.GeoPoint
import app.marine.InfoSummary
import app.marine.Localizer
import app.marine.MarineForecastParser
import app.marine.NetworkProbe
import app.marine.NetworkSocketSupplier
import app.marine.PlaceItem
import app.marine.PolarModel
import app.marine.PortKind
import app.marine.ProbeResults
import app.marine.RouteDraft
import app.data2.UiState
import app.marine.SummaryRecord
import app.marine.WarningRepository
import app.marine.WindForecast
import app.marine.NightLogKt.buildRouteView
import app.marine.NightLogKt.summarizeNight as buildVerdictLines
import app.marine.NightLogKt.parseNightLogText
import app.runtime.BooleanState
import app.runtime.ProgressHolder
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import y7.f_2 as Pair

/** Coroutine body for several background jobs, selected by [kind]. */
class SuspendTask(
    val kind: Int,
    val subject: Any?,
    val firstArg: Any,
    val secondArg: Any
) : suspend (CoroutineScope) -> Any? {
    /** The form launch is handed: both arguments, a continuation that is not kept, and the kind. */
    constructor(firstArg: Any, secondArg: Any, continuation: Continuation<*>?, kind: Int) :
        this(kind, null, firstArg, secondArg)

    /**
     * Lets the instance be passed wherever a suspend (CoroutineScope) -> Any? block is expected;
     * all the work happens in execute.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = execute(scope)

    /**
     * Any kind outside 0 to 8 falls to the else branch, the place-focus job.
     */
    suspend fun execute(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val state = firstArg as ValueDecoder
                val owner = secondArg as DecoderOwner
                // Both decoder jobs start UNDISPATCHED, so each runs on the current thread up to
                // its first suspension before launch returns. They share the same decoder state
                // and owner and differ only in their kind, 1 or 2.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { DecoderTask(state, owner, 1).execute(this) }
                // Only the second Job is returned; the first remains a child of scope and is
                // cancelled along with it.
                return scope.launch(start = CoroutineStart.UNDISPATCHED) { DecoderTask(state, owner, 2).execute(this) }
            }
            1 -> {
                val chart = subject as ChartRegions
                val point = firstArg as GeoPoint
                val url = secondArg as String
                try {
                    val locale = Locale.US
                    // Locale.US and four decimals keep the separator a dot whatever the device
                    // locale; for example 59.91234567 and 10.7 give lat=59.9123&lon=10.7000.
                    val path = String.format(locale, "map/regions/at?lat=%.4f&lon=%.4f", *arrayOf(point.latitude, point.longitude))
                    val connection = chart.openConnection2(path, "https://charts.example/api/")
                    val body: String
                    try {
                        // Any status other than 200 becomes an IOException, which the outer catch
                        // logs before publishing the failure copy.
                        if (connection.responseCode != 200) {
                            throw IOException("HTTP ${connection.responseCode}")
                        }
                        val inputStream = connection.inputStream
                        val reader = InputStreamReader(inputStream, Charsets.UTF_8)
                        body = BufferedReader(reader, 8192).readText()
                    } finally {
                        // Disconnect runs whether reading succeeded or threw, and it runs before
                        // parsing.
                        connection.disconnect()
                    }
                    val status = AnchorUtil.parseOfferInfo(url, body)
                    // The fetch time is set only after a body was read and parsed; on failure the
                    // previous value stays.
                    chart.regionsFetchedAt = System.currentTimeMillis()
                    val flow = chart.state
                    // Retries compareAndSet until no other writer changed the value between the
                    // read and the write, so concurrent updates are not overwritten. The success
                    // copy differs from the failure copy only in passing status.
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, AppState.copy(current as AppState, null, null, null, null, null, false, null, status, null, false, 0, null, null, null, null, null, 64895))) break
                    }
                } catch (e: Exception) {
                    // Only the exception class name is logged, not its message or the coordinates.
                    AnchorLog.writeLine("charts", "regions/at: ${e.javaClass.simpleName}")
                    val flow = chart.state
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, AppState.copy(current as AppState, null, null, null, null, null, false, null, null, null, false, 0, null, null, null, null, null, 64895))) break
                    }
                } finally {
                    // The active flag is cleared on every exit path: success, failure or
                    // cancellation.
                    chart.regionsRequestActive = false
                }
                return Unit
            }
            2 -> {
                val network = secondArg as Network
                val endpoint = firstArg as Endpoint
                val supplier = NetworkSocketSupplier(network, 1)
                val probe = NetworkProbe(scope, network, 1)
                // Supplier and probe both receive the same Network, and the probe also gets the
                // scope; the client built from them runs whichever check the endpoint calls for.
                val client = z0_2(supplier, probe)
                // An endpoint with an expected value passes when L returns non-null. Otherwise
                // useSocket selects N on the host, else M on the full URL, and both are judged by
                // ProbeResults.isOk.
                return if (endpoint.expected != null) {
                    client.L(endpoint.url()) != null
                } else if (endpoint.useSocket) {
                    ProbeResults.isOk(client.N(endpoint.host))
                } else {
                    ProbeResults.isOk(client.M(endpoint.url()))
                }
            }
            3 -> {
                val repo = firstArg as WarningRepository
                val point = secondArg as GeoPoint
                return try {
                    // Any Throwable, cancellation included, becomes a null result.
                    WarningRepository.fetchNearRaw(repo, point)
                } catch (e: Throwable) {
                    null
                }
            }
            4 -> {
                val activity = firstArg as MainActivity
                val files = secondArg as ArrayList<*>
                return try {
                    val locale = Locale.US
                    // The stamp has minute resolution, so two exports in the same minute map to
                    // the same path.
                    val stamp = SimpleDateFormat("yyyy-MM-dd-HHmm", locale).format(Date())
                    val cacheDir = activity.cacheDir
                    val file = File(cacheDir, "exports/SynoTro-log-$stamp.zip")
                    // The README holds a fixed header with the OS release, manufacturer and model,
                    // then each entry of files rendered by EntryFormatter(12) and joined with no
                    // separator, then two localized notes.
                    val readme = "SynoTro — журнал для разработчика\nAndroid: 0.13.0 (24) · Android ${Build.VERSION.RELEASE} · ${Build.MANUFACTURER} ${Build.MODEL}\nphone/ — журнал телефона по дням (UTC), до 10 дней; watch/ — журналы часов Garmin, если они были на связи.\n${files.joinToString("", transform = EntryFormatter(12))}${Localizer.get("core.diag.wear_note")}\n${Localizer.get("core.diag.warning")}\n"
                    AnchorLog.writeLine("diag", "zip")
                    // The bug report is written to the export file with README.txt as an extra
                    // entry. Any error on this path yields null instead of the file.
                    AnchorLog.INSTANCE.writeBugReport(file, mapOf("README.txt" to readme))
                    file
                } catch (e: Throwable) {
                    null
                }
            }
            5 -> {
                val backup = secondArg as Backup
                val archives = firstArg as ArchiveManager
                val dir = archives.importDir()
                dir.mkdirs()
                val restoreFile = File(dir, "restore.synotro")
                try {
                    // copyTo is called without overwrite, so an existing restore.synotro makes it
                    // throw; the Throwable catch turns that into the read error.
                    backup.file.copyTo(restoreFile)
                    val contents = archives.openArchive(restoreFile)
                    // A null archive means the copy could not be opened. The copy is deleted and
                    // nothing is published.
                    if (contents == null) {
                        restoreFile.delete()
                    } else {
                        val manifest = contents.manifest as LinkedHashMap<*, *>
                        // Cancellation is checked between the heavier steps so that a cancelled
                        // restore stops before publishing; the cancellation branch then deletes
                        // the copy.
                        coroutineContext.ensureActive()
                        val state = manifest["state"] as Map<String, Any?>
                        val merged = archives.restorePlan(contents)
                        coroutineContext.ensureActive()
                        val flow = archives.state
                        while (true) {
                            val current = flow.value
                            // The restore file is kept on success because the restore state refers
                            // to it.
                            // Mask 112 keeps preview, backups and regionsAgain; the reading message ends.
                            val next = UiState.copy(current as UiState, null, false, null, false, null, null, null, b1_2(backup, merged, contents.title as String, restoreFile, state), 112)
                            if (flow.compareAndSet(current, next)) break
                        }
                    }
                } catch (e: CancellationException) {
                    restoreFile.delete()
                    throw e
                } catch (e: Throwable) {
                    AnchorLog.logError("mydata", "restore", e)
                    restoreFile.delete()
                    // Other failures are logged, the copy is removed and the error key is reported
                    // through fail.
                    archives.fail("core.data.err_read")
                }
                return Unit
            }
            6 -> {
                val nights = firstArg as NightCache
                val name = secondArg as String
                try {
                    val file = File(nights.dir, name)
                    // A missing file clears the pending session so that no stale one stays
                    // visible.
                    if (!file.isFile) {
                        nights.pending.value = null
                    } else {
                        val draft: RouteDraft = parseNightLogText(file.readText(Charsets.UTF_8))
                        // The summary is computed in the system time zone.
                        val summary: SummaryRecord = buildVerdictLines(MarineForecastParser.systemZoneId(), draft)
                        val key = AnchorUtil.fileKey(draft)
                        // The location label uses the end fix and falls back to the start fix;
                        // when both are null the label is null.
                        val fix = summary.endFix ?: summary.startFix
                        val stateFlow = nights.pending
                        val routeView = buildRouteView(draft)
                        // True when the draft's key is among the cached files listed from the same
                        // directory.
                        val contains = AnchorUtil.listCachedFiles(nights.dir).contains(key)
                        // A null file on translate gives false.
                        val isCurrent = nights.translate.file?.name == name
                        val fixLabel: String? = fix?.let { nights.formatter(it.first, it.second) as String? }
                        stateFlow.value = SessionInfo(name, draft, summary, routeView, key, contains, isCurrent, fixLabel)
                    }
                } catch (e: Throwable) {
                    // Errors are only logged, and pending keeps its previous value.
                    AnchorLog.logError("nights", "open", e)
                }
                return Unit
            }
            7 -> {
                val tracker = firstArg as RouteTracker
                val point = secondArg as GeoPoint
                // Download errors of any kind, cancellation included, are captured in result
                // rather than thrown.
                val result = runCatching {
                    tracker.download(WindForecast.buildUrl(point))
                }
                result.onSuccess { bytes ->
                    val collection = WindForecast.parseResponse(bytes)
                    // An empty parse keeps the previous models and skips caching, so a response is
                    // cached only when it parsed to a non-empty collection.
                    if (collection.isNotEmpty()) {
                        val flow = tracker.wxModelsFlow
                        flow.value = collection
                        // Caching the response is best effort.
                        runCatching {
                            File(tracker.dir, "wx-models.json").writeBytes(bytes)
                        }
                    }
                }
                val err = result.exceptionOrNull()
                if (err != null) {
                    // Only a failed download is logged, together with its message.
                    AnchorLog.writeLine("wx", "models: ${err.message}")
                }
                return Unit
            }
            8 -> {
                val info = secondArg as InfoSummary
                val header = subject as FeatureFlags?
                if (header != null) {
                    // The header text becomes one entry per line, and the credit is appended after
                    // the source lines.
                    val headerLines = (firstArg as String).lines()
                    val sourceLines = MarineForecastParser.sourceLines(info)
                    val credit: String = when (val model = info.kind) {
                        is PortKind -> {
                            // For a port model, an empty attr is replaced by a credit chosen by
                            // case-sensitive substring matches on src, or by src itself. Any other
                            // model uses a fixed credit line.
                            var text = model.attr
                            val source = model.src
                            if (text.length <= 0) {
                                text = if (source.contains("NOAA", false)) {
                                    "Tide predictions: NOAA/NOS CO-OPS"
                                } else if (source.contains("Kartverket", false)) {
                                    "Tide predictions: Kartverket, CC BY 4.0"
                                } else {
                                    source
                                }
                            }
                            text
                        }
                        else -> "Tides: EOT20 (DGFI-TUM), CC BY 4.0"
                    }
                    val creditLines = sourceLines + credit
                    val snapshot = header.snapshot
                    // The tide entry is written only when it differs under != from the stored
                    // value, which avoids a redundant store.
                    if (snapshot["tide"] != Pair(headerLines, creditLines)) {
                        snapshot["tide"] = Pair(headerLines, creditLines)
                    }
                }
                return Unit
            }
            else -> {
                val holder = firstArg as ProgressHolder
                // At most the first 150 places are used; for example, 400 items give 150 points.
                val items = (subject as ArrayList<PlaceItem>).take(150)
                val points = ArrayList<Any?>(items.size)
                for (item in items) {
                    points.add(item.position)
                }
                // With no places there is no revision bump and no focus change.
                if (points.isNotEmpty()) {
                    val flag = secondArg as BooleanState
                    // The revision is incremented before it is read, so each focus request carries
                    // a new number.
                    holder.intValue = holder.intValue + 1
                    val revision = holder.intValue
                    var zoom: Double? = null
                    // A single point gets a fixed zoom of 13.0, while several points pass a null
                    // zoom.
                    if (points.size == 1) {
                        zoom = 13.0
                    }
                    flag.value = MapFocus(revision, points, zoom, null, 0)
                }
                return Unit
            }
        }
    }
}
