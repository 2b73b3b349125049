package uk.co.norralio.activities.repository.database.model.metadata

/**
 * The name, description and authorship columns of an activity row. Dates are epoch milliseconds.
 */
data class MetadataEntity(
    val name: String?,
    val description: String?,
    val createdAt: Long?,
    val modifiedAt: Long?,
    val modifiedBy: String?,
    val origin: OriginEntity?,
)
