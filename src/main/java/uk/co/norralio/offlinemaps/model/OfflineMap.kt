package uk.co.norralio.offlinemaps.model

/**
 * An offline map of this device; [remoteId] is its id on the server once uploaded, and
 * [pendingDeletion] marks a map deleted here whose server copy is still to be deleted.
 */
data class OfflineMap(
    val id: Long,
    val definition: MapDefinition,
    val statistics: Statistics = Statistics(),
    val remoteId: String? = null,
    val pendingDeletion: Boolean = false
)
