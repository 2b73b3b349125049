/*
 * Holds one stored offline map as nested parts that MapRepository flattens into, and rebuilds
 * from, the columns of a single table row; the nesting only groups columns and does not stand for
 * separate tables.
 */
package uk.co.norralio.offlinemaps.repository.database.model

/*
 * The rows of the offline_maps table, column group by column group.
 */

data class BoundsEntity(
    val latitudeNorth: Double,
    val latitudeSouth: Double,
    val longitudeEast: Double,
    val longitudeWest: Double
)

data class ZoomEntity(val min: Double, val max: Double)

data class LayerEntity(val styleUrl: String, val layerType: String)

data class SmartMapEntity(val productId: String, val mapSeries: String)

data class CustomMapEntity(val routeId: String?)

/**
 * MapRepository writes no column for mapStylePackage or terrain3DMap and always reads them back as
 * null.
 */
data class MapDefinitionEntity(
    val mapName: String,
    val layer: LayerEntity,
    val bounds: BoundsEntity,
    val zoom: ZoomEntity,
    val pixelRatio: Float,
    val customMap: CustomMapEntity?,
    val smartMap: SmartMapEntity?,
    val mapStylePackage: String?,
    val terrain3DMap: Boolean?
)

data class StatisticsEntity(
    val status: String,
    val progress: Float,
    val currentSize: Float,
    val totalSize: Float,
    val error: String?
)

/**
 * The defaults give a map with no server id that is not marked for deletion.
 */
data class OfflineMapEntity(
    val id: Long,
    val mapDefinition: MapDefinitionEntity,
    val statistics: StatisticsEntity,
    val correlatedId: Long?,
    val remoteId: String? = null,
    val pendingDeletion: Boolean = false
)
