package app.anchor

import com.soldano.renlenor.phone.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The consent screen's accept: records the accepted terms with its two switches (AIS from the
 * internet, place articles) in the settings.
 */
class ToggleStateCoroutine(private val activity: MainActivity, private val firstFlag: Boolean, private val secondFlag: Boolean) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form the Java caller uses, with the completion R8 passes; it is not kept. */
    constructor(activity: MainActivity, firstFlag: Boolean, secondFlag: Boolean, completion: Continuation<*>?) : this(activity, firstFlag, secondFlag)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Forwards both flags, in constructor order, to a single m call.
     */
    suspend fun run() {
        AppBootstrap.getComponent().settingsStore.m(firstFlag, secondFlag)
    }
}
