package anchor

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads text that ships with the app through [context], for a coroutine on the IO dispatcher.
 * Kind 1: the licences text of the about screen (the `licenses.txt` asset); a build without the
 * asset shows an empty page rather than failing.
 */
class ContextLoader(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> runCatching { context.assets.open("licenses.txt").bufferedReader().use { it.readText() } }.getOrDefault("")
        else -> throw IllegalArgumentException("ContextLoader kind $kind")
    }
}
