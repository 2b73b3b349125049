package uk.co.norralio.location.provider.core

import android.location.Location
import uk.co.norralio.location.model.LocationListener

/**
 * The device's location source: the last fix it knows and listeners for new ones.
 */
interface LocationProvider {
    /** The last fix the device knows, null when none. */
    fun getLastLocation(): Location?

    fun addListener(listener: LocationListener)

    fun removeListener(listener: LocationListener)
}
