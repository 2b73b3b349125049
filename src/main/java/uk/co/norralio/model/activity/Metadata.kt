package uk.co.norralio.model.activity

/**
 * Name, description and authorship of an activity. Dates are epoch milliseconds.
 */
data class Metadata(
    val name: String? = null,
    val description: String? = null,
    val lastModifiedBy: String? = null,
    val createdAt: Long? = null,
    val modifiedAt: Long? = null,
    val origin: Origin? = null,
)
