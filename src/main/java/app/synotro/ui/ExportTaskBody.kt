package app.synotro.ui

import app.data2.PackStatus
import app.data2.TranslationHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The translation pack check that [LaunchExportTask] starts: [LanguagePackCheck] without its
 * network test. Unknown languages keep the original text; otherwise each missing pack (English
 * needs none) adds 30 to the progress and the text is translated through MapScreenKt.fetchStatus.
 */
class ExportTaskBody(
    private val appLanguage: String,
    private val geminiLanguage: String,
    private val statusState: u0.v0_2,
    private val forceUpdate: Boolean,
    private val offlinePacksKey: String,
    private val tripStore: Map<*, *>,
    private val errorState: u0.v0_2,
    private val progress: u0.b1_2,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (appLanguage == geminiLanguage) return
        val appTag = TranslationHelper.normalizeLanguage(appLanguage)
        val geminiTag = TranslationHelper.normalizeLanguage(geminiLanguage)
        val downloaded = if (appTag == null || geminiTag == null) null else {
            runCatching { TranslationHelper.getDownloadedLanguages() }.getOrNull()
        }
        if (appTag == null || geminiTag == null || downloaded == null) {
            statusState.value = PackStatus.ORIGINAL
            return
        }
        progress.intValue = listOf(appTag, geminiTag).count { it != "en" && it !in downloaded } * 30
        suspendCoroutineUninterceptedOrReturn<Any?> {
            MapScreenKt.fetchStatus(statusState, forceUpdate, offlinePacksKey, appLanguage, tripStore, errorState,
                progress, appTag, geminiTag, progress.intValue > 0, it)
        }
    }
}
