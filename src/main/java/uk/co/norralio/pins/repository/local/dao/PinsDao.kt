package uk.co.norralio.pins.repository.local.dao

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.pins.repository.local.model.PinEntity

/** The device's saved pins. [PinsDao_Impl] is its implementation. */
interface PinsDao {
    fun getAllFlow(): Flow<List<PinEntity>>

    fun getByServerId(serverId: String): PinEntity?

    fun getByRelatedPoiId(relatedPoiId: String): PinEntity?

    /** Stores [pin] (a pin with the id of a stored one replaces it); gives its id. */
    fun insert(pin: PinEntity): Long

    fun delete(pin: PinEntity)
}
