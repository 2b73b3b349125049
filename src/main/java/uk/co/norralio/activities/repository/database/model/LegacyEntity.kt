package uk.co.norralio.activities.repository.database.model

/**
 * The legacy_* columns of an activity row: its id and type name in the old activity store.
 */
data class LegacyEntity(
    val id: Int?,
    val type: String?,
)
