package uk.co.norralio.location.provider.flow

import android.location.Location
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import uk.co.norralio.location.model.LocationListener
import uk.co.norralio.location.provider.core.LocationProvider

/**
 * A [LocationProvider] as a flow: null first while no fix is known, then each fix; the listener
 * is removed when collection ends, and a provider error ends the flow.
 */
class FlowLocationProviderWrapper(val provider: LocationProvider) : FlowLocationProvider {

    override fun locationUpdates(): Flow<Location?> = callbackFlow {
        if (provider.getLastLocation() == null) trySend(null)
        val listener = LocationListener.NewLocationListener(
            callback = { location -> trySend(location) },
            errorCallback = { error -> close(error) },
        )
        provider.addListener(listener)
        awaitClose { provider.removeListener(listener) }
    }

    /** No fix can be had (no permission, say): none is known. */
    override suspend fun getCurrentLocation(): Location? = locationUpdates().catch { emit(null) }.first()
}
