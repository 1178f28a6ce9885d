package app.anchor

import com.soldano.renlenor.phone.MainActivity

import app.flow.SuspendTask
import app.marine.Strings

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ExportCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        try {
            val n = AppBootstrap.getComponent().watchLog().refreshWatchCount()

            if (n > 0) {
                // A watch silent for 20 s only ends the wait; the zip still holds the phone's
                // journal, and the README says which watch did not reply.
                withTimeoutOrNull(20_000) { MainActionCoroutine(4, activity).run() }
                AppBootstrap.getComponent().watchLog().logProgress.j(null)
            }
            val files = AppBootstrap.getComponent().watchLog().buildWatchLogSummaries()
            val zipFile = withContext(Dispatchers.IO) { SuspendTask(activity, files, null, 4).execute(this) as File? }
            if (zipFile != null) {
                activity.shareFile(zipFile, "application/zip")
            } else {
                activity.showToast(Strings.get("core.data.err_export"))
            }
        } finally {
            // Runs on every exit, so a failed or cancelled export never leaves the flag set.
            AppBootstrap.getComponent().watchLog().logProgress.j(null)
            activity.exportInProgress = false
        }
    }
}
