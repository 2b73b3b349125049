package uk.co.norralio.location.provider.flow

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The device's location as a flow: each fix as it arrives (null while none is known).
 */
interface FlowLocationProvider {
    fun locationUpdates(): Flow<Location?>

    /** The fix known now: the first that [locationUpdates] gives (null while none is known). */
    suspend fun getCurrentLocation(): Location? = locationUpdates().first()
}
