/*
 * Applies a previewed import: it re-plans the incoming archive when no backup is requested,
 * otherwise it takes a backup, then stages the archive, writes a pending job and starts the
 * restore. Invoking the object as a suspend function runs apply and returns Unit.
 */
package app.data2

import kotlin.coroutines.Continuation
import app.marine.DiagnosticLog
import java.io.File
import java.util.concurrent.CancellationException

internal class PlanApplier(
    private val store: ArchiveManager,
    private val useBackup: Boolean,
    private val plan: Map<*, *>,
    private val request: ImportPreview,
    private val take: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    /** The archive being imported, kept by [ArchiveManager.importArchive]. */
    private val incoming = File(store.importDir(), "preview.synotro")

    override suspend fun invoke(scope: Any?): Any? {
        apply()
        return Unit
    }

    suspend fun apply() {
        store.importDir().mkdirs()
        var finalPlan = plan
        // An error thrown while re-planning is only logged, and finalPlan keeps the previewed
        // plan.
        if (!useBackup) {
            runCatching {
                // Planned again against the data as it is now.
                // A GPX file is no archive: its plan stands as previewed.
                store.openArchive(incoming)?.let { store.mergePlan(it) } ?: plan
            }.onSuccess { merged ->
                finalPlan = merged
            }.onFailure { error ->
                DiagnosticLog.logError("mydata", "plan", error)
            }
        }
        val backup: File? = if (!useBackup) {
            null
        } else {
            runCatching { store.createBackup() }.onFailure { error ->
                DiagnosticLog.logError("mydata", "backup", error)
            }.getOrNull()
        }
        // A failed backup stops the import before staging: the incoming file is deleted and the
        // failure is reported.
        if (useBackup && backup == null) {
            incoming.delete()
            store.fail("core.data.backup_failed")
            return
        }
        runCatching {
            // The target is cleared first because copyTo, without overwrite, refuses to replace an
            // existing file.
            store.stagingFile().delete()
            // Fall back to copy-and-delete when the rename fails
            if (!incoming.renameTo(store.stagingFile())) {
                incoming.copyTo(store.stagingFile())
                incoming.delete()
            }
            val pending = linkedMapOf(
                "id" to request.id,
                "mode" to finalPlan["mode"],
                "take" to take,
                "done" to mutableListOf<Any?>(),
                "plan" to finalPlan,
                "backup" to backup?.name,
            )
            // The job is written before applyRestore runs. Its done list starts empty, and backup
            // holds only the file name, or null when no backup was made.
            store.writeJob(pending)
            ArchiveManager.applyRestore(store, pending)
        }.onFailure { error ->
            DiagnosticLog.logError("mydata", "apply", error)
            // Cancellation is rethrown after logging, so it is not reported as an apply failure.
            if (error is CancellationException) {
                throw error
            }
            store.fail("core.data.err_apply")
        }
    }
}
