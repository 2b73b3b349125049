/*
 * Turns rotation vector readings into a flow of compass headings. A listener is registered when
 * collection starts and removed when the collector stops.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.extension

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The device's heading, degrees clockwise from north, from its rotation vector sensor (none without one). */
fun SensorManager.bearingUpdates(): Flow<Float> = callbackFlow {
    // Null on devices without this sensor. Then nothing is registered, and the flow stays open
    // without emitting until it is cancelled.
    val sensor = getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    val listener = object : SensorEventListener {
        private val rotation = FloatArray(9)
        private val orientation = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            SensorManager.getRotationMatrixFromVector(rotation, event.values)
            SensorManager.getOrientation(rotation, orientation)
            // The azimuth arrives in radians from -π to π. After conversion, adding 360 and taking
            // the remainder maps it into 0 up to 360; for example, -90° becomes 270°.
            trySend(((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toFloat())
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }
    if (sensor != null) registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
    awaitClose { unregisterListener(listener) }
}
