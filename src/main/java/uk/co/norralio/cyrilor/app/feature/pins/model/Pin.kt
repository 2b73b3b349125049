package uk.co.norralio.cyrilor.app.feature.pins.model

import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.pins.model.Visibility
import uk.co.norralio.pins.repository.local.model.MetadataEntity
import uk.co.norralio.pins.repository.local.model.PinEntity
import uk.co.norralio.pins.repository.local.model.RelatedPOIEntity

/** A place the user saved: [id] is its row in the device's pin store (null until stored), [category] a [PinCategory] id. */
data class Pin(
    val id: Long? = null,
    val serverId: String? = null,
    val name: String,
    val notes: String? = null,
    val category: String,
    val coordinates: Coordinates,
    val elevation: Double? = null,
    val relatedPoiId: String? = null,
    val createdAt: Long? = null,
)

fun PinEntity.toPin() = Pin(
    id = id,
    serverId = serverId,
    name = name,
    notes = notes,
    category = category,
    coordinates = Coordinates(latitude, longitude),
    elevation = elevation,
    relatedPoiId = metadata.relatedPOI?.relatedPoiId,
    createdAt = metadata.createdAt,
)

/** The row of this pin; a changed pin keeps its creation time and gets [now] as its update time. */
fun Pin.toEntity(now: Long) = PinEntity(
    id = id,
    serverId = serverId,
    name = name,
    notes = notes,
    category = category,
    latitude = coordinates.latitude,
    longitude = coordinates.longitude,
    elevation = elevation,
    metadata = MetadataEntity(
        createdBy = null,
        visibility = Visibility.PRIVATE,
        lastModifiedBy = null,
        sourceApplication = null,
        createdAt = createdAt ?: now,
        updatedAt = now,
        origin = null,
        relatedPOI = relatedPoiId?.let { RelatedPOIEntity(it, null, null, null, null) },
    ),
)
