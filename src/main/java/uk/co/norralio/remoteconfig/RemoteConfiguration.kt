package uk.co.norralio.remoteconfig

import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

/**
 * A source of remote feature values: the value of each key that the source holds.
 */
interface RemoteConfiguration {
    suspend fun getValues(keys: Set<RemoteKey>): List<RemoteValue>
}
