package uk.co.norralio.location.provider.flow

import android.location.Location
import kotlinx.coroutines.flow.Flow

/**
 * The device's location as a flow: each fix as it arrives (null while none is known).
 */
interface FlowLocationProvider {
    fun locationUpdates(): Flow<Location?>
}
