/*
 * Maps stored or searched route metadata to domain routes, one at a time, as lists, or inside a
 * Flow, where each emitted list is mapped as it is collected. The result has no waypoints or
 * tracks. The characteristics and metadata mappers here are internal and are also used by RouteKt.
 */
package uk.co.norralio.route.model.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.model.route.Characteristics
import uk.co.norralio.model.route.Metadata
import uk.co.norralio.model.route.Route
import uk.co.norralio.route.model.route.characteristics.Characteristics as RemoteCharacteristics
import uk.co.norralio.route.model.route.metadata.Metadata as RemoteMetadata
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.trail.core.model.mapper.toDomain as trailToDomain

/**
 * A stored or found route's metadata as the app's [Route] (no tracks or waypoints: those come with
 * the route's file).
 */
fun RouteMetadata.toDomain(): Route = Route(
    localId = localId,
    serverId = serverId,
    characteristics = characteristics.toDomain(),
    metadata = metadata.toDomain(),
    bounds = bounds?.toDomain(),
    startCoordinates = startPoint.toDomain(),
    endCoordinates = endPoint.toDomain(),
    isBookmarked = isBookmarked,
    isFollowed = isFollowed,
    lastOpenedAt = lastOpenedAt,
)

/**
 * Descent, suitable activities, fitness rating and looped are not carried into the domain.
 */
internal fun RemoteCharacteristics.toDomain(): Characteristics = Characteristics(
    distance = distance,
    ascent = elevationAscent,
    activityType = activity?.trailToDomain(),
    difficulty = difficulty.trailToDomain(),
)

/**
 * Visibility is mapped only when present; origin is always mapped, because Metadata always holds
 * one.
 */
internal fun RemoteMetadata.toDomain(): Metadata = Metadata(
    name = name,
    description = description,
    createdAt = createdAt,
    modifiedAt = modifiedAt,
    visibility = visibility?.trailToDomain(),
    origin = origin.trailToDomain(),
    premium = premium,
)

fun List<RouteMetadata>.toDomain(): List<Route> = map { it.toDomain() }

/**
 * Maps each emitted list, while the upstream flow's timing and errors pass through unchanged.
 */
fun Flow<List<RouteMetadata>>.toDomain(): Flow<List<Route>> = map { it.toDomain() }
