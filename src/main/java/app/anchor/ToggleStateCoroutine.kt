package app.anchor

import com.soldano.renlenor.phone.MainActivity

class ToggleStateCoroutine(private val activity: MainActivity, private val firstFlag: Boolean, private val secondFlag: Boolean) {

    /**
     * Forwards both flags, in constructor order, to a single m call.
     */
    suspend fun run() {
        activity.sessionModel.commands.m(firstFlag, secondFlag)
    }
}
