/*
 * Holds the route metadata columns. Only origin is required, so stored metadata always carries an
 * origin group, whose fields may all be null.
 */
package uk.co.norralio.route.repository.database.model

data class MetadataEntity(
    val name: String?,
    val description: String?,
    val createdAt: Long?,
    val modifiedAt: Long?,
    val modifiedBy: String?,
    val rating: RatingEntity?,
    val visibility: String?,
    val origin: OriginEntity,
    val premium: Boolean?,
    val safeDescriptionHtml: Boolean?,
    val sourceRouteId: String?,
    val popularityScore: Double?,
)
