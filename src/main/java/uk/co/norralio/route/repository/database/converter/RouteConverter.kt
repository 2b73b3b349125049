/*
 * Converts route data between three shapes: the server's RouteResponse, the domain RouteMetadata
 * and Route, and the flat RouteMetadataEntity row that RoutesDao reads and writes. Reads go from a
 * response or an entity to RouteMetadata. Writes go from RouteMetadata or Route to an entity.
 * Enums travel as their constant names in text columns and are rebuilt with valueOf. Several
 * entity fields (surface types, paths, rating, modifiedBy, safe description, source route id,
 * popularity score) are always written as null, so saving through toEntity replaces whatever those
 * columns held, because the DAO's insert and update set every column.
 */
package uk.co.norralio.route.repository.database.converter

import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.api.v1.routes.RouteResponse
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Activity
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.characteristics.Difficulty
import uk.co.norralio.route.model.route.characteristics.FitnessRating
import uk.co.norralio.route.model.route.metadata.MediaSummary
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.metadata.Origin
import uk.co.norralio.route.model.route.metadata.Platform
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.model.route.metadata.SourceApplication
import uk.co.norralio.route.repository.database.model.BoundsEntity
import uk.co.norralio.route.repository.database.model.CharacteristicsEntity
import uk.co.norralio.route.repository.database.model.EndPointEntity
import uk.co.norralio.route.repository.database.model.MediaSummaryEntity
import uk.co.norralio.route.repository.database.model.MetadataEntity
import uk.co.norralio.route.repository.database.model.OriginEntity
import uk.co.norralio.route.repository.database.model.ProviderEntity
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity
import uk.co.norralio.route.repository.database.model.SourceApplicationEntity
import uk.co.norralio.route.repository.database.model.StartPointEntity
import uk.co.norralio.trail.core.api.Capabilities
import uk.co.norralio.trail.core.model.characteristics.Visibility
import uk.co.norralio.trail.core.model.metadata.Provider

/**
 * Turns the route shapes of the server and of the database into [RouteMetadata].
 */
object RouteConverter {

    /**
     * Copies the response field by field. Local values such as the local id, offline map id,
     * bookmark and follow flags, capabilities, last opened time and view count are not passed, so
     * they keep RouteMetadata's own defaults.
     */
    fun toMetadata(response: RouteResponse) = RouteMetadata(
        serverId = response.id,
        version = response.version,
        bounds = response.bounds,
        characteristics = response.characteristics,
        metadata = response.metadata,
        startPoint = response.startPoint,
        endPoint = response.endPoint,
        bookmarkedAt = response.bookmarkedAt,
        media = response.media,
    )

    /**
     * Gives the same result as toMetadata(response); the argument type decides whether this
     * overload or the entity overload runs.
     */
    fun toRouteMetadata(response: RouteResponse) = toMetadata(response)

    /**
     * A stored row as route metadata. Missing groups read as empty ones, and a missing point as
     * (0, 0). Suitable activities are stored as their names joined by commas.
     */
    fun toRouteMetadata(entity: RouteMetadataEntity) = RouteMetadata(
        localId = entity.id,
        legacyRouteId = entity.legacyRouteId,
        serverId = entity.serverId,
        version = 0,
        bounds = entity.bounds?.let { Bounds(it.north, it.east, it.south, it.west) },
        characteristics = entity.characteristics?.let { toCharacteristics(it) } ?: Characteristics(),
        metadata = entity.metadata?.let { toMetadata(it) } ?: Metadata(),
        startPoint = Coordinates(entity.startPoint?.latitude ?: 0.0, entity.startPoint?.longitude ?: 0.0),
        endPoint = Coordinates(entity.endPoint?.latitude ?: 0.0, entity.endPoint?.longitude ?: 0.0),
        bookmarkedAt = entity.bookmarkedAt,
        media = entity.mediaSummary?.let { MediaSummary(it.containsPhotos, it.photoUrl, it.totalMediaCount) },
        offlineMapId = entity.offlineMapId,
        isBookmarked = entity.bookmarked == true,
        isFollowed = entity.followed == true,
        capabilities = entity.capabilities?.let { Capabilities(it) },
        lastOpenedAt = entity.lastOpenedAt,
        viewCount = entity.viewCount,
    )

    /**
     * Writes every RouteMetadata field into a row. The start and end points are always written, so
     * a point of (0, 0) is stored as real values rather than NULL. Capabilities are stored as
     * their raw value and rebuilt on read by wrapping that value in Capabilities.
     */
    fun toEntity(route: RouteMetadata) = RouteMetadataEntity(
        id = route.localId,
        legacyRouteId = route.legacyRouteId,
        serverId = route.serverId,
        characteristics = toEntity(route.characteristics),
        metadata = toEntity(route.metadata),
        bounds = route.bounds?.let { BoundsEntity(it.latitudeNorth, it.longitudeEast, it.latitudeSouth, it.longitudeWest) },
        startPoint = StartPointEntity(route.startPoint.latitude, route.startPoint.longitude),
        endPoint = EndPointEntity(route.endPoint.latitude, route.endPoint.longitude),
        mediaSummary = route.media?.let { MediaSummaryEntity(it.containsPhotos, it.photoUrl, it.totalMediaCount) },
        offlineMapId = route.offlineMapId,
        bookmarked = route.isBookmarked,
        followed = route.isFollowed,
        bookmarkedAt = route.bookmarkedAt,
        capabilities = route.capabilities?.value,
        lastOpenedAt = route.lastOpenedAt,
        viewCount = route.viewCount,
    )

    /**
     * Builds a row from a full Route. Unlike the RouteMetadata overload, missing start or end
     * coordinates give a null point group, which reads back as (0, 0). bookmarkedAt is always
     * written as null, so saving a Route this way clears any stored bookmark time.
     */
    fun toEntity(route: Route) = RouteMetadataEntity(
        id = route.id,
        legacyRouteId = route.legacyRouteId,
        serverId = route.serverId,
        characteristics = toEntity(route.characteristics),
        metadata = toEntity(route.metadata),
        bounds = route.bounds?.let { BoundsEntity(it.latitudeNorth, it.longitudeEast, it.latitudeSouth, it.longitudeWest) },
        startPoint = route.startCoordinates?.let { StartPointEntity(it.latitude, it.longitude) },
        endPoint = route.endCoordinates?.let { EndPointEntity(it.latitude, it.longitude) },
        mediaSummary = route.media?.let { MediaSummaryEntity(it.containsPhotos, it.photoUrl, it.totalMediaCount) },
        offlineMapId = route.offlineMapId,
        bookmarked = route.isBookmarked,
        followed = route.isFollowed,
        bookmarkedAt = null,
        capabilities = route.capabilities?.value,
        lastOpenedAt = route.lastOpenedAt,
        viewCount = route.viewCount,
    )

    /**
     * Rebuilds characteristics from text columns, and missing numbers become 0.0. Each enum is
     * found with valueOf, which throws IllegalArgumentException for a stored name that no constant
     * matches. Suitable activities are split on commas with empty pieces dropped: an empty list
     * was stored as an empty string, split gives one empty piece, and the filter turns that back
     * into an empty list. A null column stays null.
     */
    private fun toCharacteristics(entity: CharacteristicsEntity) = Characteristics(
        distance = entity.distance ?: 0.0,
        elevationAscent = entity.elevationAscent ?: 0.0,
        elevationDescent = entity.elevationDescent ?: 0.0,
        activity = entity.activity?.let { Activity.valueOf(it) },
        suitableActivities = entity.suitableActivities?.split(",")?.filter { it.isNotEmpty() }?.map { Activity.valueOf(it) },
        difficulty = entity.difficulty?.let { Difficulty.valueOf(it) },
        fitnessRating = entity.fitnessRating?.let { FitnessRating.valueOf(it) },
        looped = entity.looped,
    )

    /**
     * Stores each enum by its name, and suitableActivities becomes the names joined by commas, so
     * two activities give one string with one comma. Surface types and paths have no source here
     * and are written as null.
     */
    private fun toEntity(characteristics: Characteristics) = CharacteristicsEntity(
        distance = characteristics.distance,
        elevationAscent = characteristics.elevationAscent,
        elevationDescent = characteristics.elevationDescent,
        activity = characteristics.activity?.name,
        suitableActivities = characteristics.suitableActivities?.joinToString(",") { it.name },
        difficulty = characteristics.difficulty?.name,
        fitnessRating = characteristics.fitnessRating?.name,
        surfaceTypes = null,
        paths = null,
        looped = characteristics.looped,
    )

    /**
     * Rebuilds metadata from a row. The entity always has an origin group, so an Origin is always
     * built, with a provider and source application only when the reader found any of their
     * columns set. The platform name goes back through Platform.valueOf.
     */
    private fun toMetadata(entity: MetadataEntity) = Metadata(
        name = entity.name,
        description = entity.description,
        createdAt = entity.createdAt,
        modifiedAt = entity.modifiedAt,
        visibility = entity.visibility?.let { Visibility.valueOf(it) },
        origin = entity.origin.let { origin ->
            Origin(
                origin.createdBy,
                origin.provider?.let { Provider(it.id, it.name, it.legacyPremiumProvider, it.cyriLorLegacyId, it.logoUrl) },
                origin.sourceApplication?.let {
                    SourceApplication(it.applicationName, it.appVersion, it.platform?.let { p -> Platform.valueOf(p) },
                        it.osVersion, it.deviceModel, it.sourceFeature)
                },
                origin.owned,
            )
        },
        premium = entity.premium,
    )

    /**
     * Reverses toMetadata(entity) for writing. Visibility and platform are stored by name, and
     * modifiedBy, rating, safeDescriptionHtml, sourceRouteId and popularityScore are always null
     * because Metadata supplies none of them.
     */
    private fun toEntity(metadata: Metadata) = MetadataEntity(
        name = metadata.name,
        description = metadata.description,
        createdAt = metadata.createdAt,
        modifiedAt = metadata.modifiedAt,
        modifiedBy = null,
        rating = null,
        visibility = metadata.visibility?.name,
        origin = metadata.origin.let { origin ->
            OriginEntity(
                origin.createdBy,
                origin.provider?.let { ProviderEntity(it.id, it.name, it.legacyPremiumProvider, it.osMapsLegacyId, it.logoUrl) },
                origin.sourceApplication?.let {
                    SourceApplicationEntity(it.applicationName, it.appVersion, it.platform?.name, it.osVersion, it.deviceModel, it.sourceFeature)
                },
                origin.owned,
            )
        },
        premium = metadata.premium,
        safeDescriptionHtml = null,
        sourceRouteId = null,
        popularityScore = null,
    )
}
