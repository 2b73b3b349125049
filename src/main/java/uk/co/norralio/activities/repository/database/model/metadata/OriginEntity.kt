package uk.co.norralio.activities.repository.database.model.metadata

/**
 * The created_by column of an activity row and the application that created it.
 */
data class OriginEntity(
    val createdBy: String?,
    val sourceApplication: SourceApplicationEntity?,
)
