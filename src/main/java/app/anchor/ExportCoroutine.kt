package app.anchor

import com.soldano.renlenor.phone.MainActivity

import app.export.TrackExport
import app.marine.Strings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ExportCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        try {
            val n = AppBootstrap.getComponent().watchLog().refreshWatchCount()

            if (n > 0) {
                // A timeout here throws and skips the export; finally still clears the request and
                // the flag.
                withTimeout(20_000) { MainActionCoroutine(4, activity).run() }
                AppBootstrap.getComponent().watchLog().logProgress.j(null)
            }
            val files = AppBootstrap.getComponent().logFiles()
            val zipFile = withContext(Dispatchers.IO) { TrackExport(activity, files).run() }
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
