package sensing

import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.fragment.app.k0_2
import app.marine.CompassListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Callback-flow bodies R8 merged into one class; [kind] picks the body. Kind 11 is the compass:
 * it listens to [sensor] (the rotation-vector sensor) on the sensor source's SensorManager and sends
 * each heading as a Reading, until the flow is closed.
 */
class SensorCallbacks(
    private val source: k0_2,
    private val sensor: Sensor,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<Any?>) {
        when (kind) {
            11 -> {
                // Accuracy starts at 2 (medium) until the sensor reports one.
                val accuracy = m8.x_2()
                accuracy.d = 2
                val listener = CompassListener(FloatArray(9), FloatArray(3), producer, accuracy)
                val manager = source.e as SensorManager
                manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
                producer.awaitClose { manager.unregisterListener(listener) }
            }
            else -> throw IllegalStateException("no body for kind $kind")
        }
    }
}
