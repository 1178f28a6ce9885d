// Stand-in for Compose UI's establishTextInputSession on a platform text input node, obfuscated as g2.k2_2.
package g2

import kotlinx.coroutines.awaitCancellation

object k2_2 {
    /** There is no IME to open a session with, so the request waits until it is cancelled. */
    @JvmStatic
    suspend fun a(node: n0.k_2, session: Any?): Nothing = awaitCancellation()
}
