/*
 * Works out whether translation packs are needed between the app language and the Gemini language,
 * then hands the decision to MapScreenKt.fetchStatus. It first normalizes both languages and reads
 * the list of downloaded packs, and it sets ORIGINAL when either step fails. It then writes a
 * progress total into the shared progress state. When wifiOnly is set and a pack is missing, it
 * sets NEEDS_PACK and stops unless the connection qualifies. In every other case it passes the
 * Compose states and the coroutine continuation to fetchStatus.
 */
package app.synotro.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data2.PackStatus
import app.data2.TranslationHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class LanguagePackCheck(
    private val appLanguage: String,
    private val geminiLanguage: String,
    private val wifiOnly: Boolean,
    private val context: Context?,
    private val statusState: MutableState<PackStatus>,
    private val progress: MutableIntState,
    private val forceUpdate: Boolean,
    private val offlinePacksKey: String,
    private val tripStore: Map<String, Any?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Identical raw language strings mean nothing to translate, so the function returns
        // without touching any state.
        if (appLanguage == geminiLanguage) return
        val appTag = TranslationHelper.normalizeLanguage(appLanguage)
        val geminiTag = TranslationHelper.normalizeLanguage(geminiLanguage)

        val downloaded =
            if (appTag == null || geminiTag == null) {
                null
            } else {
                // runCatching turns any exception from getDownloadedLanguages into null, which the
                // next check reports as ORIGINAL.
                runCatching {
                    TranslationHelper.getDownloadedLanguages()
                }.getOrNull()
            }

        if (appTag == null || geminiTag == null || downloaded == null) {
            statusState.value = PackStatus.ORIGINAL
            return
        }

        // English needs no pack; every other missing language adds 30 to the progress total.
        val needed =
            listOf(appTag, geminiTag).filter { it != "en" && it !in downloaded }

        // Worked example: app "de" and Gemini "en" with no "de" pack gives needed = [de] and a
        // total of 30. Both missing gives 60. Both present gives 0, which skips the network check
        // and passes false to fetchStatus.
        progress.intValue = needed.size * 30
        // When wifiOnly is off, the connection is not checked before fetchStatus.

        // With wifiOnly set, downloads only start on an unmetered connection with internet access.
        if (wifiOnly && progress.intValue != 0) {
            val connectivity =
                context!!.getSystemService(ConnectivityManager::class.java)

            if (connectivity == null) {
                statusState.value = PackStatus.NEEDS_PACK
                return
            }

            val network = connectivity.activeNetwork

            if (network == null) {
                statusState.value = PackStatus.NEEDS_PACK
                return
            }
            val caps = connectivity.getNetworkCapabilities(network)

            if (
                caps == null ||
                !caps.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET,
                ) ||
                !caps.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                )
            ) {
                statusState.value = PackStatus.NEEDS_PACK
                return
            }
        }

        // fetchStatus receives the raw continuation and its return value is returned directly, so
        // invoke either finishes immediately or stays suspended until fetchStatus resumes that
        // continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            MapScreenKt.fetchStatus(
                statusState,
                forceUpdate,
                offlinePacksKey,
                appLanguage,
                tripStore,
                errorState,
                progress,
                appTag,
                geminiTag,
                progress.intValue > 0,
                it,
            )
        }
    }
}
