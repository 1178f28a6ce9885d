package ui

import com.soldano.renlenor.phone.MainActivity
import com.soldano.renlenor.phone.PhoneApp
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the status that [MainActivity] shows; [kind] selects what is loaded. Kind 1 builds the
 * readiness state from the app's hub, and is run off the main thread every five seconds.
 */
class StatusLoader(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            1 -> (activity.application as PhoneApp).getGraph().readiness()
            else -> throw IllegalStateException("StatusLoader kind $kind")
        }
    }
}
