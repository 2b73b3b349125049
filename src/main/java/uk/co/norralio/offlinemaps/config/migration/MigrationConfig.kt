package uk.co.norralio.offlinemaps.config.migration

import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.Zoom

/**
 * What legacy maps lack and take from the host app when they are migrated: a name, the pixel
 * ratio, and the style URL and zoom levels of each layer.
 */
data class MigrationConfig(
    val defaultMapName: String,
    val pixelRatio: Float,
    val styleUrlsByLayer: Map<LayerType, String>,
    val zoomsByLayer: Map<LayerType, Zoom>
)

object MigrationModule {
    var config: MigrationConfig? = null
        private set

    fun setup(config: MigrationConfig) {
        this.config = config
    }
}
