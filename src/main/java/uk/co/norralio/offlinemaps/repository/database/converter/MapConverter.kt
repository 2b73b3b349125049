/*
 * Maps between three forms of an offline map: the domain OfflineMap, the flattened entity that
 * MapRepository stores, and the RemoteOfflineMap the sync sends and receives. Values move field by
 * field; the status goes to a capitalized text through statusValue and the error by its enum name,
 * and both are parsed back on the way in. toIdKey over the entity form of a definition gives the
 * text that MapIdGenerator hashes into a map id.
 */
package uk.co.norralio.offlinemaps.repository.database.converter

import uk.co.norralio.offlinemaps.api.model.RemoteOfflineMap
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.ErrorStatus
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.model.SmartMap
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.repository.database.model.BoundsEntity
import uk.co.norralio.offlinemaps.repository.database.model.CustomMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.LayerEntity
import uk.co.norralio.offlinemaps.repository.database.model.MapDefinitionEntity
import uk.co.norralio.offlinemaps.repository.database.model.OfflineMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.SmartMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.StatisticsEntity
import uk.co.norralio.offlinemaps.repository.database.model.ZoomEntity

/**
 * Converts offline maps between the domain model, the database rows and the server's form.
 */
object MapConverter {

    /**
     * What makes two definitions the same map on any device: name, style, area, zoom and pixel
     * ratio (not the route it was made for, whose id differs before it is synced).
     */
    fun toIdKey(mapDefinition: MapDefinitionEntity): String = with(mapDefinition) {
        // Example: name Peak, bounds 54.6/54.3/-2.9/-3.2, zoom 10 to 16, pixel ratio 2 and no
        // product give "Peak|<style>|<type>|54.6|54.3|-2.9|-3.2|10.0|16.0|2.0|null", since
        // joinToString writes numbers by toString and a null as "null".
        listOf(
            mapName, layer.styleUrl, layer.layerType,
            bounds.latitudeNorth, bounds.latitudeSouth, bounds.longitudeEast, bounds.longitudeWest,
            zoom.min, zoom.max, pixelRatio, smartMap?.productId
        ).joinToString("|")
    }

    fun toEntity(definition: MapDefinition) = MapDefinitionEntity(
        mapName = definition.mapName,
        layer = LayerEntity(definition.layer.styleUrl, definition.layer.type.value),
        bounds = with(definition.bounds) { BoundsEntity(latitudeNorth, latitudeSouth, longitudeEast, longitudeWest) },
        zoom = ZoomEntity(definition.zoom.min, definition.zoom.max),
        pixelRatio = definition.pixelRatio,
        customMap = definition.routeId?.let { CustomMapEntity(it) },
        smartMap = definition.smartMap?.let { SmartMapEntity(it.productId, it.mapSeries) },
        mapStylePackage = null,
        terrain3DMap = null
    )

    fun toEntity(map: OfflineMap) = OfflineMapEntity(
        id = map.id,
        mapDefinition = toEntity(map.definition),
        statistics = with(map.statistics) {
            StatisticsEntity(statusValue(status), progress, currentSize, totalSize, error?.name)
        },
        correlatedId = null,
        remoteId = map.remoteId,
        pendingDeletion = map.pendingDeletion
    )

    fun toDomain(entity: OfflineMapEntity) = OfflineMap(
        id = entity.id,
        definition = with(entity.mapDefinition) {
            MapDefinition(
                mapName = mapName,
                layer = Layer(layer.styleUrl, LayerType.fromValue(layer.layerType)),
                bounds = Bounds(bounds.latitudeNorth, bounds.latitudeSouth, bounds.longitudeEast, bounds.longitudeWest),
                zoom = Zoom(zoom.min, zoom.max),
                pixelRatio = pixelRatio,
                routeId = customMap?.routeId,
                smartMap = smartMap?.let { SmartMap(it.productId, it.mapSeries) }
            )
        },
        statistics = with(entity.statistics) {
            Statistics(
                status = DownloadStatus.values().first { statusValue(it) == status },
                progress = progress,
                currentSize = currentSize,
                totalSize = totalSize,
                error = error?.let { ErrorStatus.valueOf(it) }
            )
        },
        remoteId = entity.remoteId,
        pendingDeletion = entity.pendingDeletion
    )

    fun toDTO(map: OfflineMap) = with(map.definition) {
        RemoteOfflineMap(
            id = map.remoteId,
            name = mapName,
            styleUrl = layer.styleUrl,
            layerType = layer.type.value,
            bbox = listOf(bounds.longitudeWest, bounds.latitudeSouth, bounds.longitudeEast, bounds.latitudeNorth),
            zoomMin = zoom.min,
            zoomMax = zoom.max,
            pixelRatio = pixelRatio,
            routeId = routeId,
            productId = smartMap?.productId,
            mapSeries = smartMap?.mapSeries
        )
    }

    fun toMapDefinition(remoteMap: RemoteOfflineMap) = MapDefinition(
        mapName = remoteMap.name,
        layer = Layer(remoteMap.styleUrl, LayerType.fromValue(remoteMap.layerType)),
        bounds = Bounds(
            latitudeNorth = remoteMap.bbox[3],
            latitudeSouth = remoteMap.bbox[1],
            longitudeEast = remoteMap.bbox[2],
            longitudeWest = remoteMap.bbox[0]
        ),
        zoom = Zoom(remoteMap.zoomMin, remoteMap.zoomMax),
        pixelRatio = remoteMap.pixelRatio,
        routeId = remoteMap.routeId,
        smartMap = remoteMap.productId?.let { SmartMap(it, remoteMap.mapSeries.orEmpty()) }
    )

    /**
     * The stored form of a status, e.g. "Ready".
     */
    fun statusValue(status: DownloadStatus): String = status.name.lowercase().replaceFirstChar { it.uppercase() }
}
