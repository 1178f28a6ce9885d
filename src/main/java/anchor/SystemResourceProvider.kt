/*
 * Returns, on each call, either the anchor setup preferences when kind is 0 or, for any other
 * kind, a new wake-lock controller built from the owner's app context.
 */
package anchor

import android.os.PowerManager
import app.marine.WakeLockController
import app.device.DeviceTask

class SystemResourceProvider(
    private val owner: AnchorController,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.state.app.getSharedPreferences("anchor_setup", 0)
            else -> {
                val manager = owner.state.app.getSystemService("power") as PowerManager
                val wakeLock = manager.newWakeLock(1, "renlenor:question")
                // A non-counted lock is freed by one release, however many times it was acquired.
                wakeLock.setReferenceCounted(false)
                WakeLockController(DeviceTask(27, wakeLock))
            }
        }
    }
}
