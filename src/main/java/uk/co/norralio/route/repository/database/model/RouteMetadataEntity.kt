package uk.co.norralio.route.repository.database.model

/**
 * One row of the routes table: the route's metadata, its local flags, and the embedded groups
 * whose columns sit flat in the same row.
 */
data class RouteMetadataEntity(
    val id: Long?,
    val legacyRouteId: String?,
    val serverId: String?,
    val characteristics: CharacteristicsEntity?,
    val metadata: MetadataEntity?,
    val bounds: BoundsEntity?,
    val startPoint: StartPointEntity?,
    val endPoint: EndPointEntity?,
    val mediaSummary: MediaSummaryEntity?,
    val offlineMapId: String?,
    val bookmarked: Boolean?,
    val followed: Boolean?,
    val bookmarkedAt: Long?,
    val capabilities: String?,
    val lastOpenedAt: Long?,
    val viewCount: Int?,
)
