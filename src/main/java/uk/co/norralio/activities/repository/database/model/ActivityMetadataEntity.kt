package uk.co.norralio.activities.repository.database.model

import uk.co.norralio.activities.repository.database.model.characteristics.CharacteristicsEntity
import uk.co.norralio.activities.repository.database.model.metadata.MetadataEntity

/**
 * One row of the activities table without its track: each nested group is null when all of its
 * columns are NULL.
 */
data class ActivityMetadataEntity(
    val id: Long?,
    val serverId: String?,
    val hasGeometry: Boolean,
    val metadata: MetadataEntity?,
    val characteristics: CharacteristicsEntity?,
    val bounds: BoundsEntity?,
    val legacyPin: LegacyEntity?,
)
