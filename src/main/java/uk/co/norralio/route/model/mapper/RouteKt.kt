/*
 * Converts a whole route both ways between the library's Route and the app's domain Route, field
 * by field: ids, bounds, start and end, waypoints, and tracks with their segments and points.
 * Lists built for the domain side are made mutable. Going to the domain, it reuses the internal
 * characteristics and metadata mappers of RouteMetadataKt, while the reverse direction uses the
 * private mappers below. A segment style's missing width or opacity becomes -1.0 in the domain,
 * and toRemoteRoute turns -1.0 back into null. The two style constructors take their arguments in
 * different orders: the domain one is (color, width, opacity) and the library one is (color,
 * opacity, width).
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.route.Characteristics
import uk.co.norralio.model.route.Metadata
import uk.co.norralio.model.route.Track
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.model.route.TrackSegment
import uk.co.norralio.model.route.TrackSegmentStyle
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.model.route.WayPoint
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.characteristics.Characteristics as RemoteCharacteristics
import uk.co.norralio.route.model.route.characteristics.Difficulty as RemoteDifficulty
import uk.co.norralio.route.model.route.metadata.Metadata as RemoteMetadata
import uk.co.norralio.route.model.route.metadata.Origin as RemoteOrigin
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint as RemoteTrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle as RemoteTrackSegmentStyle
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.trail.core.model.characteristics.Visibility as RemoteVisibility
import uk.co.norralio.trail.core.model.mapper.toRemote as trailToRemote
import uk.co.norralio.trail.core.model.metadata.Provider as RemoteProvider
import uk.co.norralio.model.route.Route as DomainRoute

/** A whole route (metadata, waypoints and tracks) as the app's [DomainRoute]. */
fun Route.toDomain(): DomainRoute = DomainRoute(
    localId = id,
    serverId = serverId,
    characteristics = characteristics.toDomain(),
    metadata = metadata.toDomain(),
    bounds = bounds?.toDomain(),
    startCoordinates = startCoordinates?.toDomain(),
    endCoordinates = endCoordinates?.toDomain(),
    wayPoints = wayPoints.map { WayPoint(it.coordinates.toDomain(), it.name, it.description, it.elevation) }.toMutableList(),
    tracks = tracks.map { track ->
        Track(
            track.name,
            track.trackSegments.map { segment ->
                TrackSegment(
                    segment.trackPoints.map { TrackPoint(it.coordinates.toDomain(), it.elevation, it.timeInMs) }.toMutableList(),
                    segment.style?.let { TrackSegmentStyle(it.color, it.width ?: -1.0, it.opacity ?: -1.0) },
                )
            }.toMutableList(),
        )
    }.toMutableList(),
    isBookmarked = isBookmarked,
    isFollowed = isFollowed,
    lastOpenedAt = lastOpenedAt,
)

/** The app's route in the library's form, as it is stored, exported and sent. */
fun DomainRoute.toRemoteRoute(): Route = Route(
    id = localId,
    serverId = serverId,
    characteristics = characteristics.toRemote(),
    metadata = metadata.toRemote(),
    bounds = bounds?.toRemote(),
    startCoordinates = startCoordinates?.toRemote(),
    endCoordinates = endCoordinates?.toRemote(),
    wayPoints = wayPoints.map { WayPointModel(it.coordinates.toRemote(), it.name, it.description, elevation = it.elevation) },
    tracks = tracks.map { track ->
        TrackModel(
            track.name,
            track.trackSegments.map { segment ->
                TrackSegmentModel(
                    segment.trackPoints.map { RemoteTrackPoint(it.coordinates.toRemote(), it.elevation, it.timeInMs) }.toMutableList(),
                    segment.style?.let { style ->
                        RemoteTrackSegmentStyle(style.color, style.opacity.takeIf { it != -1.0 }, style.width.takeIf { it != -1.0 })
                    },
                )
            }.toMutableList(),
        )
    },
    isBookmarked = isBookmarked,
    isFollowed = isFollowed,
    lastOpenedAt = lastOpenedAt,
)

/**
 * Only distance, ascent, activity and difficulty are carried; the remote descent, suitable
 * activities, fitness rating and looped keep their defaults. Difficulty maps by name, so the
 * domain difficulty's key must match a remote Difficulty constant exactly, or valueOf throws
 * IllegalArgumentException.
 */
private fun Characteristics.toRemote(): RemoteCharacteristics = RemoteCharacteristics(
    distance = distance,
    elevationAscent = ascent,
    activity = activityType?.trailToRemote(),
    difficulty = difficulty?.let { RemoteDifficulty.valueOf(it.key) },
)

/**
 * A Public visibility becomes PUBLIC, every other domain visibility becomes PRIVATE, and null
 * stays null. Origin is always rebuilt: createdBy and owned are copied as they are, the provider
 * field by field, and the source application goes through the trail core mapper.
 */
private fun Metadata.toRemote(): RemoteMetadata = RemoteMetadata(
    name = name,
    description = description,
    createdAt = createdAt,
    modifiedAt = modifiedAt,
    visibility = visibility?.let { if (it == Visibility.Public) RemoteVisibility.PUBLIC else RemoteVisibility.PRIVATE },
    origin = RemoteOrigin(
        origin.createdBy,
        origin.provider?.let { RemoteProvider(id = it.id, name = it.name, logoUrl = it.logoUrl) },
        origin.sourceApplication?.trailToRemote(),
        origin.owned,
    ),
    premium = premium,
)
