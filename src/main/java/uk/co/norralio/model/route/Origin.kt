package uk.co.norralio.model.route

/**
 * Where a route comes from: its creator, its publisher, the application that made it, and whether
 * the signed-in user owns it.
 */
data class Origin(
    val createdBy: String? = null,
    val provider: Provider? = null,
    val sourceApplication: SourceApplication? = null,
    val owned: Boolean? = null,
)
