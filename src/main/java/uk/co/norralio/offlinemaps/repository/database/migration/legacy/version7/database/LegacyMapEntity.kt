package uk.co.norralio.offlinemaps.repository.database.migration.legacy.version7.database

/**
 * A row of the customofflinemaps table of database version 7.
 */
data class LegacyMapEntity(
    val id: Long,
    val mapId: String,
    val layerId: String,
    val mapName: String?,
    val mapGeojson: String?,
    val viewTime: Long?,
    val mapSize: Long?,
    val seriesCode: String?,
    val styleUrl: String?,
    val mapboxMapId: Long?
)
