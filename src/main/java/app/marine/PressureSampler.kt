package app.marine

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withTimeoutOrNull

/** Takes timed readings from the phone's pressure sensor. */
class PressureSampler(context: Context) {

    /**
     * This is null when the service is unavailable, and pressureSensor is null on devices without
     * a barometer.
     */
    val sensorManager: SensorManager? = context.getSystemService(SensorManager::class.java)
    val pressureSensor: Sensor? =
        sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)

    /**
     * Collects pressure readings for up to [timeoutMs] and returns the
     * median (the upper one for an even count), or null when no reading
     * arrived.
     */
    suspend fun readCurrent(timeoutMs: Long): Double? {
        val samples = ArrayList<Double>()
        withTimeoutOrNull(timeoutMs) {
            // With no sensor the block returns at once instead of waiting out the timeout, and the
            // result is null.
            val sensor = pressureSensor ?: return@withTimeoutOrNull
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    event.values?.firstOrNull()?.toDouble()?.let { samples.add(it) }
                }
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            }
            sensorManager?.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            try {
                // This suspends until the timeout cancels it, and finally then always unregisters
                // the listener.
                awaitCancellation()
            } finally {
                sensorManager?.unregisterListener(listener)
            }
        }
        // With 4 samples index 2 is taken, the upper middle. No samples gives getOrNull(0), which
        // is null.
        return samples.sorted().getOrNull(samples.size / 2)
    }
}
