/*
 * Decides whether AR features are offered to the current user. The menu entry needs only a
 * non-Australia user origin. Full availability also requires the subscriber role and a valid
 * device. A device counts as valid unless its name is on a fixed list, in which case it must
 * report accelerometer, compass and gyroscope features.
 */
package uk.co.norralio.cyrilor.ar.service

import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.account.role.Role
import uk.co.norralio.cyrilor.device.DeviceName
import uk.co.norralio.cyrilor.user.UserOriginRepository

/**
 * Service to determine if AR is available for the current user
 */
class ArAvailabilityServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountService: AccountService,
    private val userOriginRepository: UserOriginRepository
) : ArAvailabilityService {

    override fun isArAvailableInMenu(): Boolean {
        return userOriginRepository.isNotAustraliaOrigin()
    }

    override fun isArAvailable(): Boolean {
        val isSubscriber = accountService.isRoleOf(Role.SUBSCRIBER)
        val deviceValid = isDeviceValid()
        val originNotAustralia = userOriginRepository.isNotAustraliaOrigin()
        // All three checks run before they are combined, so each one is evaluated even when an
        // earlier one is false.
        return isSubscriber && deviceValid && originNotAustralia
    }

    override fun isDeviceValid(): Boolean {
        // A device on the banned list is only valid if all rotation sensors are available
        val deviceName = DeviceName.getDeviceName()
        // Matches the exact name string returned by DeviceName, so any variation in that name is
        // treated as unlisted and therefore valid.
        return if (BANNED_DEVICES.contains(deviceName)) {
            isRotationSensorsAvailable()
        } else {
            true
        }
    }

    /**
     * Checks if all rotation sensors are available
     */
    private fun isRotationSensorsAvailable(): Boolean {
        val packageManager = context.packageManager
        val accelerometerAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
        val compassAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
        val gyroscopeAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)

        // A listed device missing any one of the three features is invalid.
        return (accelerometerAvailable &&
            compassAvailable &&
            gyroscopeAvailable)
    }

    private companion object {
        const val GALAXY_S6 = "Galaxy S6"
        val BANNED_DEVICES = setOf(GALAXY_S6)
    }
}
