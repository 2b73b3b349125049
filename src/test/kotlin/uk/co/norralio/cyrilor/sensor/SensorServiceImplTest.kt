/*
 * Toggles system features on Robolectric's package manager and asks SensorServiceImpl whether
 * rotation sensors are available. The service is built before any feature is set, so each answer
 * reflects the features at call time, not at construction.
 */
package uk.co.norralio.cyrilor.sensor

import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric with a plain Application class.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SensorServiceImplTest {

    @Test
    fun rotationNeedsAccelerometerCompassAndGyroscope() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val packageManager = shadowOf(context.packageManager)
        val service = SensorServiceImpl(context)
        // With accelerometer and compass but no gyroscope the answer is false; turning on the
        // gyroscope alone flips it to true.
        packageManager.setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, false)
        assertFalse(service.isRotationSensorsAvailable())
        packageManager.setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true)
        assertTrue(service.isRotationSensorsAvailable())
    }
}
