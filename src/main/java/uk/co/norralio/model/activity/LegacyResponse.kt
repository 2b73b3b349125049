package uk.co.norralio.model.activity

/**
 * The id and type name an activity had in the old activity store, kept after its migration.
 */
data class LegacyResponse(
    val id: Long? = null,
    val type: String? = null,
)
