/*
 * Wraps each NewLocationListener in a LocationListenerCompat and registers it with the location
 * manager. The provider is picked at call time. The caller's listener and its wrapper are kept as
 * a pair so that removeListener can unregister that same wrapper.
 */
package uk.co.norralio.location.provider.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import java.util.concurrent.ConcurrentHashMap
import uk.co.norralio.location.exception.GeneralLocationException
import uk.co.norralio.location.model.LocationListener

/**
 * The device's fixes from Android's location manager: its fused provider where the device has one,
 * else GPS. A listener gets the last known fix at once, then each new one; a missing location
 * permission reaches it as an error.
 */
class GoogleLocationProvider @JvmOverloads constructor(
    context: Context,
    private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS,
) : LocationProvider {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * A concurrent map lets listeners be added and removed from different threads.
     */
    private val listeners = ConcurrentHashMap<LocationListener, LocationListenerCompat>()

    /**
     * This is re-checked on every read, so each call picks fused or GPS as the device stands then.
     */
    private val provider: String
        get() = if (LocationManagerCompat.hasProvider(locationManager, LocationManager.FUSED_PROVIDER)) {
            LocationManager.FUSED_PROVIDER
        } else {
            LocationManager.GPS_PROVIDER
        }

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Location? = try {
        locationManager.getLastKnownLocation(provider)
    } catch (exception: SecurityException) {
        null
    }

    @SuppressLint("MissingPermission")
    override fun addListener(listener: LocationListener) {
        // Only NewLocationListener carries callbacks, and any other listener is ignored.
        if (listener !is LocationListener.NewLocationListener) return
        val compat = LocationListenerCompat { location -> listener.callback(location) }
        try {
            // Runnable::run runs each update on the thread the manager calls back on.
            LocationManagerCompat.requestLocationUpdates(
                locationManager,
                provider,
                LocationRequestCompat.Builder(intervalMillis).build(),
                Runnable::run,
                compat,
            )
            // The pair is stored only after registration succeeded, so a failed request leaves
            // nothing for removeListener to undo.
            listeners[listener] = compat
            // The known fix comes straight after registering; a null fix is skipped.
            getLastLocation()?.let { listener.callback(it) }
        } catch (exception: SecurityException) {
            listener.onError(GeneralLocationException(exception))
        }
    }

    override fun removeListener(listener: LocationListener) {
        // An unknown or already removed listener gives null here, so nothing is unregistered.
        listeners.remove(listener)?.let { LocationManagerCompat.removeUpdates(locationManager, it) }
    }

    private companion object {
        const val DEFAULT_INTERVAL_MILLIS = 1_000L
    }
}
