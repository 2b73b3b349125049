package uk.co.norralio.activity.model.mapper

import uk.co.norralio.activities.model.activity.ActivityMetadata
import uk.co.norralio.activities.model.activity.ActivityOrigin
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.model.activity.LegacyResponse
import uk.co.norralio.trail.core.model.mapper.toDomain
import uk.co.norralio.trail.core.model.mapper.toRemote
import uk.co.norralio.activities.model.activity.Activity as ActivityEntity
import uk.co.norralio.activities.model.activity.Characteristics as CharacteristicsEntity
import uk.co.norralio.activities.model.activity.LegacyResponse as LegacyResponseEntity
import uk.co.norralio.activities.model.activity.Metadata as MetadataEntity
import uk.co.norralio.model.activity.Activity as DomainActivity
import uk.co.norralio.model.activity.TrackPoint as DomainTrackPoint
import uk.co.norralio.model.activity.TrackSegment as DomainTrackSegment

/**
 * No track segments are passed here, so the result carries only summary fields. hasGeometry is
 * copied as stored rather than derived from any segment data.
 */
fun ActivityMetadata.metadataToDomain(): DomainActivity = DomainActivity(
    localId = localId,
    serverId = serverId,
    characteristics = characteristics.toDomain(),
    metadata = metadata.toDomain(),
    bounds = bounds?.toDomain(),
    hasGeometry = hasGeometry,
    legacy = legacy?.let { LegacyResponse(it.id, it.type) },
)

/**
 * The entity's id field becomes localId, and bounds stay null when they are absent.
 */
fun ActivityEntity.toDomain(): DomainActivity = DomainActivity(
    localId = id,
    serverId = serverId,
    characteristics = characteristics.toDomain(),
    metadata = metadata.toDomain(),
    bounds = bounds?.toDomain(),
    hasGeometry = hasGeometry,
    legacy = legacy?.let { LegacyResponse(it.id, it.type) },
    trackSegments = trackSegments.map {
        DomainTrackSegment(
            name = it.name,
            description = it.description,
            trackPoints = it.trackPoints.map { point ->
                DomainTrackPoint(
                    coordinates = point.coordinates.toDomain(),
                    elevation = point.elevation,
                    time = point.time,
                    speed = point.speed,
                )
            }.toMutableList(),
        )
    }.toMutableList(),
)

fun DomainActivity.toRemote(): ActivityEntity {
    val entity = ActivityEntity(
        id = localId,
        serverId = serverId,
        characteristics = characteristics.let {
            CharacteristicsEntity(
                distance = it.distance,
                duration = it.duration,
                movingTime = it.movingTime,
                date = it.date,
                activityType = it.activityType?.toRemote(),
                routeServerID = it.routeServerId,
                routeLocalID = it.routeLocalId,
            )
        },
        metadata = metadata.let {
            MetadataEntity(
                name = it.name,
                description = it.description,
                lastModifiedBy = it.lastModifiedBy,
                createdAt = it.createdAt,
                modifiedAt = it.modifiedAt,
                origin = it.origin?.let { origin ->
                    ActivityOrigin(origin.createdBy, origin.sourceApplication?.toRemote())
                },
            )
        },
        bounds = bounds?.toRemote(),
        hasGeometry = hasGeometry,
        legacy = legacy?.let { LegacyResponseEntity(it.id, it.type) },
        trackSegments = trackSegments.map {
            TrackSegment(
                name = it.name,
                description = it.description,
                trackPoints = it.trackPoints.map { point ->
                    TrackPoint(
                        coordinates = point.coordinates.toRemote(),
                        elevation = point.elevation,
                        time = point.time,
                        speed = point.speed,
                    )
                }.toMutableList(),
            )
        }.toMutableList(),
    )
    return entity
}
