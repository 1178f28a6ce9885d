/*
 * Wraps the on-device ML Kit translator for language-code normalization, listing the downloaded
 * models and translating text. await turns the library's task callbacks into a suspending call, so
 * the model listing, the model download and each line's translation are awaited in sequence.
 * translateText builds a translator from the registry's factory, logs its creation and starts
 * usage tracking, downloads the models under the given network condition, translates, and closes
 * the translator.
 */
package app.data2

import androidx.lifecycle.z0_2
import com.google.mlkit.nl.translate.internal.TranslateJni
import app.support.xf
import app.json.cc
import app.json.dc
import app.json.eh
import app.json.hg
import app.json.ig
import app.json.qb
import app.json.wh
import app.json.xh
import app.json.yh
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object TranslationHelper {
    /**
     * Lowercases with Locale.US, e.g. "EN" becomes "en"; a key in the alias map returns its mapped
     * value, otherwise the code is kept only when n7.a_2.a() contains it, else null.
     */
    fun normalizeLanguage(lang: String): String? {
        val lc = lang.lowercase(Locale.US)
        val aliases = n7.a_2.a
        if (aliases.containsKey(lc)) return aliases[lc] as String?
        return if (lc in n7.a_2.a()) lc else null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getDownloadedLanguages(): List<String> {
        // The registry lookup happens under a lock on the k7.e_2 class object.
        val modelManager = synchronized(k7.e_2::class.java) {
            l7.f_2.c().a(k7.e_2::class.java) as k7.e_2
        }
        val provider = modelManager.a.get(n7.b_2::class.java) as x6.a_2
        w5.q_2.c(provider)
        // Awaits the model listing and returns each entry's c field in sorted order.
        val models = (provider.get() as m7.d_2).a().await() as Iterable<n7.b_2>
        return models.map { it.c }.sorted()
    }

    @Suppress("UNCHECKED_CAST")
    fun asMap(o: Any?): Map<String, Any?> = o as Map<String, Any?>

    /**
     * Suspends until the task calls back; the success callback resumes with the result, and the
     * two other registrations hand the continuation to TaskFailureListener, all on executor
     * l6.i.a.
     */
    suspend fun <T> l6.m_2<T>.await(): T = suspendCancellableCoroutine { continuation ->
        val onSuccess: (T) -> Unit = { continuation.resume(it) }
        val executor = l6.i.a
        d(executor, onSuccess)
        c(executor, TaskFailureListener(continuation))
        a(executor, TaskFailureListener(continuation))
    }

    /**
     * Downloads the models for the language pair if needed and translates [text] line by
     * line. Blank lines are kept as they are; the translator is closed afterwards.
     */
    suspend fun translateText(
        text: String,
        source: String,
        target: String,
        wifiOnly: Boolean,
    ): String {
        w5.q_2.c(source)
        w5.q_2.c(target)
        val options = n7.d_2(source, target)
        // Builds the on-device translator for the language pair.
        val factory = l7.f_2.c().a(o7.a_2::class.java) as o7.a_2
        val loggingConfig = factory.c
        val languages = hg()
        languages.a = source
        languages.b = target
        val logger = z0_2(loggingConfig.a, loggingConfig.b, ig(languages), 18)
        val jni = factory.b.c(options) as TranslateJni
        val executor = factory.e.a.get() as Executor
        val translator = o7.b_2(options, factory.a, jni, logger, executor, factory.f)
        val closeGuards = factory.g
        val usageTracker = factory.d
        val closeAction = g2.x_2(8, translator)
        translator.k = i9.l_2(translator, closeGuards.a, closeAction, xf.a())
        (translator.f.get() as TranslateJni).b.incrementAndGet()
        val translatorLogger = translator.g as z0_2
        val details = qb(h6.c0_2())
        val event = dc()
        event.b = translatorLogger.g as ig
        event.a = details
        translatorLogger.e0(event, cc.ON_DEVICE_TRANSLATOR_CREATE)
        val tracker = usageTracker.a
        val startedAt = yh.k
        val date = Date(System.currentTimeMillis())
        val timer = eh()
        timer.c()
        val completion = l6.h_2<Any?>()
        val trackerExecutor = tracker.b
        trackerExecutor.execute(xh(tracker, date, startedAt, timer, completion))
        val tracked = completion.a
        tracked.b.i(l6.k_2(trackerExecutor, wh(tracker, 0), l6.m_2<Any?>(), 6))
        tracked.o()
        // The finally block closes the translator even when the download, a line's translation or
        // cancellation throws.
        try {
            // Downloads the models if needed before translating.
            val conditions = k7.b_2(wifiOnly)
            val modelTask = translator.i
            val downloaded = l6.m_2<Any?>()
            modelTask.b.i(l6.k_2(l7.n_2.INSTANCE, androidx.fragment.app.k0_2(25, translator, conditions), downloaded))
            modelTask.o()
            downloaded.await()
            val lines = ArrayList<String>()
            // Splitting on "\n" and rejoining keeps the line count; "Hi\n\nBye" gives three
            // entries, and the empty middle one is kept untranslated.
            for (line in text.split("\n")) {
                if (line.isBlank()) {
                    lines.add(line)
                } else {
                    lines.add(translator.k(line).await() as String)
                }
            }
            return lines.joinToString("\n")
        } finally {
            translator.close()
        }
    }

}
