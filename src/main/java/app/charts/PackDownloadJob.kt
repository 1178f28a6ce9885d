/*
 * Holds two coroutine bodies that change shared state. VersionedWriteJob takes a fresh version
 * number from the store's atomic counter and records it in a shared IntRef. It then writes the
 * value and can replace the store's cached Snapshot. PackDownloadJob fetches a region's manifest,
 * streams the selected files into a "<name>.part" staging directory and then renames that
 * directory into place. While it runs it keeps regions.connections, regions.jobs, regions.failedAt
 * and the AppState in regions.state up to date, guarding both maps with synchronized blocks.
 */
package app.charts

import app.marine.AppState
import app.marine.ChartRegions
import app.marine.DiagnosticLog
import app.marine.ManifestParser
import app.marine.PackFile
import app.marine.Strings
import c4.f0_2 as VersionedStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import org.json.JSONObject
import runtime.State as Snapshot
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException

/** Bumps the version counter, writes the value and, if asked, refreshes the cached snapshot. */
class VersionedWriteJob(
    private val version: Ref.IntRef,
    private val store: VersionedStore,
    private val value: Any?,
    private val notifyOnDone: Boolean
) : suspend (WriteScope) -> Unit {
    override suspend fun invoke(scope: WriteScope) {
        // The counter is incremented before the write, so the caller holding the same IntRef sees
        // the version this write was given.
        version.element = store.coordinator().counter.value.incrementAndGet()
        scope.write(value)
        if (notifyOnDone) {
            // A null value is cached with hash 0.
            store.cache.update(Snapshot(value?.hashCode() ?: 0, version.element, value))
        }
    }
}

/** Downloads one region pack: reads the manifest, then pulls the needed files with overall progress. */
class PackDownloadJob(
    private val previous: Job?,
    private val regions: ChartRegions,
    private val name: String,
    private val packPath: String,
    private val keepError: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for the previous download of this region to finish first.
        previous?.join()
        // Captured so the catch blocks can check whether regions.jobs still maps this name to this
        // job before clearing its progress and downloading entries.
        val job = scope.coroutineContext[Job]
        val file = File(regions.chartsDir, "$name.part")
        try {
            // Removes leftovers from an earlier interrupted attempt before anything is written.
            file.deleteRecursively()
            file.mkdirs()
            val infoConnection = regions.openConnection("$packPath/info.json", "https://charts.example/packs/")
            val infoText = try {
                if (infoConnection.responseCode != 200) {
                    throw IOException("HTTP " + infoConnection.responseCode)
                }
                infoConnection.inputStream.bufferedReader().readText()
            } finally {
                // Runs whether or not the status check or the read throws.
                infoConnection.disconnect()
            }
            val manifest = ManifestParser.parse(JSONObject(infoText)) ?: throw IOException("info")
            val packFiles = ArrayList<PackFile>()
            // Files keep the order of regions.layers, and any layer missing from the manifest is
            // skipped.
            for (layer in regions.layers) {
                val packFile = manifest.files[layer]
                if (packFile != null) {
                    packFiles.add(packFile)
                }
            }
            // The manifest must list "grid", but that file is downloaded only if "grid" is also
            // one of the layers.
            if (manifest.files["grid"] == null || packFiles.isEmpty()) {
                throw IOException(Strings.get("core.chart_regions.v_pakete_net_nuzhnykh_faylov"))
            }
            var total = 0L
            for (packFile in packFiles) {
                total += packFile.size
            }
            // Keeps the progress division valid. If every size is 0, total becomes 1 and progress
            // is capped at 1.0.
            if (total < 1L) {
                total = 1L
            }
            var downloaded = 0L
            for (packFile in packFiles) {
                val outFile = File(file, packFile.name)
                // Rejects entry names that resolve outside the staging directory, such as "../x".
                if (!isInside(file, outFile)) {
                    throw IOException("name")
                }
                val connection = regions.openConnection("$packPath/${packFile.name}", "https://charts.example/packs/")
                synchronized(regions.connections) {
                    // Each new file replaces the previous connection registered under this name.
                    regions.connections[name] = connection
                }
                try {
                    if (connection.responseCode != 200) {
                        throw IOException("HTTP " + connection.responseCode)
                    }
                    val digest = MessageDigest.getInstance("SHA-256")
                    FileOutputStream(outFile).use { output ->
                        connection.inputStream.use { input ->
                            val buffer = ByteArray(65536)
                            while (true) {
                                // Checked before each read, so cancellation throws between chunks
                                // rather than mid-write.
                                scope.coroutineContext.ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) {
                                    break
                                }
                                output.write(buffer, 0, read)
                                digest.update(buffer, 0, read)
                                downloaded += read.toLong()
                                regions.state.update {
                                    it as AppState
                                    // Progress counts bytes across all files. For example, 500000
                                    // of 2000000 gives 0.25. The cap guards against manifest sizes
                                    // that understate the real size.
                                    it.copy(progress = it.progress + (name to (downloaded.toFloat() / total).coerceAtMost(1.0f)))
                                }
                            }
                        }
                    }
                    // Gives lowercase hex with two characters per byte, so 64 characters, compared
                    // case-sensitively with the manifest value.
                    val hash = digest.digest().joinToString("") { "%02x".format(it) }
                    // An empty checksum in the manifest skips verification.
                    if (packFile.sha256.length > 0 && hash != packFile.sha256) {
                        throw IOException("sha256")
                    }
                } finally {
                    synchronized(regions.connections) {
                        // Removes the entry only if it is still this connection.
                        if (regions.connections[name] === connection) {
                            regions.connections.remove(name)
                        }
                    }
                    connection.disconnect()
                }
            }
            // Written only after every file has downloaded and passed its check.
            File(file, "info.json").writeText(infoText)
            val target = File(regions.chartsDir, name)
            // The old install is deleted before the rename, so a failed rename leaves neither copy
            // once the catch deletes the staging directory.
            target.deleteRecursively()
            if (!file.renameTo(target)) {
                throw IOException("rename")
            }
            // Logs the manifest-declared total in KiB using integer division, not the bytes
            // actually read.
            DiagnosticLog.log("charts", Strings.get("core.chart_regions.rayon_skachan_kb", name, total / 1024))
            regions.reloadInstalled()
            regions.failedAt.remove(name)
            regions.state.update {
                it as AppState
                it.copy(
                    progress = it.progress - name,
                    failed = it.failed - name,
                    downloading = it.downloading - name
                )
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation arrives here because the kotlinx CancellationException is
            // this same class. It is rethrown so cancellation keeps propagating.
            file.deleteRecursively()
            val owned = synchronized(regions.jobs) { regions.jobs[name] === job }
            if (owned) {
                regions.state.update {
                    it as AppState
                    it.copy(progress = it.progress - name, downloading = it.downloading - name)
                }
            }
            throw e
        } catch (e: Exception) {
            file.deleteRecursively()
            // Any other exception after the scope has been cancelled is handled like cancellation:
            // cleanup only, with no failure recorded.
            if (!scope.isActive) {
                val owned = synchronized(regions.jobs) { regions.jobs[name] === job }
                if (owned) {
                    regions.state.update {
                        it as AppState
                        it.copy(progress = it.progress - name, downloading = it.downloading - name)
                    }
                }
                return
            }
            DiagnosticLog.log(
                "charts",
                Strings.get("core.chart_regions.rayon_ne_skachalsya", name, e.javaClass.simpleName, e.message)
            )
            // Records when this failure happened. With keepError set, any existing error message
            // is left as it is.
            regions.failedAt[name] = System.currentTimeMillis()
            regions.state.update {
                it as AppState
                it.copy(
                    progress = it.progress - name,
                    error = if (keepError) it.error else Strings.get("core.chart_regions.ne_skachalos_net_svyazi"),
                    failed = it.failed + name,
                    downloading = it.downloading - name
                )
            }
        }
    }

    private fun isInside(base: File, child: File): Boolean {
        // Canonical paths resolve ".." and symlinks. The appended separator stops a sibling such
        // as "a.part2" from matching the prefix "a.part".
        val basePath = base.canonicalPath + File.separator
        return child.canonicalPath.startsWith(basePath)
    }
}
