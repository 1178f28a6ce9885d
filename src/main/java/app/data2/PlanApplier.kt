package app.data2

import app.marine.AnchorGeometry
import app.marine.DiagnosticLog
import app.marine.Localizer
import java.io.File
import java.util.concurrent.CancellationException

internal class PlanApplier(
    private val store: ArchiveManager,
    private val useBackup: Boolean,
    private val plan: Dict,
    private val request: ApplyRequest,
    private val take: Boolean,
) {
    suspend fun apply() {
        store.importDir.mkdirs()
        var finalPlan = plan
        // The merge runs only without a backup, and if it fails the unmerged plan is applied
        // unchanged.
        if (!useBackup) {
            runCatching {
                AnchorGeometry.solve(
                    store.buildExportMap(false),
                    request.i,
                    "merge",
                    Localizer.currentLanguage(),
                    request.e,
                    preflight = false,
                    request.j,
                )
            }.onSuccess { merged ->
                finalPlan = merged
            }.onFailure { error ->
                DiagnosticLog.logError("mydata", "plan", error)
            }
        }
        // The backup is null when no backup is used, so the pending record stores no backup name.
        val backup: File? = if (!useBackup) {
            null
        } else {
            runCatching { store.createBackup() }.onFailure { error ->
                DiagnosticLog.logError("mydata", "backup", error)
            }.getOrNull()
        }
        // A requested backup that failed aborts everything and discards the incoming file before
        // any store state changes.
        if (useBackup && backup == null) {
            request.h.delete()
            store.error = "core.data.backup_failed"
            return
        }
        runCatching {
            // Clearing the old pending file first matters because copyTo without overwrite throws
            // when the target exists.
            store.pendingSynotroFile.delete()
            // Fall back to copy-and-delete when the rename fails
            if (!request.h.renameTo(store.pendingSynotroFile)) {
                request.h.copyTo(store.pendingSynotroFile)
                request.h.delete()
            }
            @Suppress("UNCHECKED_CAST")
            val pending = mapOf(
                "id" to request.g,
                "mode" to finalPlan["mode"],
                "take" to take,
                "done" to mutableListOf<Any?>(),
                "plan" to finalPlan,
                "boat" to request.i["boat"],
                "route" to request.i["route"],
                "backup" to backup?.name,
            ) as Dict
            store.savePending(pending)
            store.applyPlan(pending)
        }.onFailure { error ->
            DiagnosticLog.logError("mydata", "apply", error)
            // runCatching also catches coroutine cancellation, so it is rethrown after logging and
            // is never reported as an apply error.
            if (error is CancellationException) {
                throw error
            }
            store.error = "core.data.err_apply"
        }
    }
}
