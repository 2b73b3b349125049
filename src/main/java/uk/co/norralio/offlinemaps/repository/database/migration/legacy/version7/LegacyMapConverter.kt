/*
 * Holds the migration config, the id generator and a GeoJSON bounds converter used when legacy
 * rows are turned into offline maps. The converter walks the parsed GeoJSON, gathers every
 * coordinate position, and takes the extreme longitudes and latitudes as the bounds; input with no
 * position throws.
 */
package uk.co.norralio.offlinemaps.repository.database.migration.legacy.version7

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import uk.co.norralio.offlinemaps.config.migration.MigrationConfig
import uk.co.norralio.offlinemaps.config.migration.MigrationModule
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.util.id.MapIdGenerator

/**
 * What the version 7 migration needs to turn legacy rows into offline maps.
 */
class LegacyMapConverter(
    val config: MigrationConfig? = MigrationModule.config,
    val mapIdGenerator: MapIdGenerator = MapIdGenerator()
) {
    val boundsConverter = GeoJsonBoundsConverter()

    /**
     * The bounds of all the positions of a GeoJSON geometry, feature or collection.
     */
    class GeoJsonBoundsConverter {
        fun convert(geoJson: String): Bounds {
            val positions = mutableListOf<JsonArray>()
            collect(JsonParser.parseString(geoJson), positions)
            require(positions.isNotEmpty()) { "GeoJSON has no coordinates" }
            val longitudes = positions.map { it[0].asDouble }
            val latitudes = positions.map { it[1].asDouble }
            return Bounds(latitudes.max(), latitudes.min(), longitudes.max(), longitudes.min())
        }

        private fun collect(element: JsonElement, positions: MutableList<JsonArray>) {
            when {
                // Only these keys are followed, so properties, type names and bbox members add no
                // positions.
                element.isJsonObject -> element.asJsonObject.entrySet()
                    .filter { it.key in setOf("coordinates", "geometry", "features", "geometries") }
                    .forEach { collect(it.value, positions) }
                element.isJsonArray -> {
                    val array = element.asJsonArray
                    // An array of two or more primitives is one position, longitude then latitude;
                    // e.g. a polygon ring [[-3,54],[-2,55],[-3,55]] gives north 55, south 54, east
                    // -2, west -3.
                    if (array.size() >= 2 && array.all { it.isJsonPrimitive }) positions += array
                    else array.forEach { collect(it, positions) }
                }
            }
        }
    }
}
