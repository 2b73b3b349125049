/*
 * Turns a stored route into an offline map download definition. prepareOfflineMapForDownloading
 * loads the route by id and returns null when none is found. Otherwise getMapDefinition builds a
 * leisure-style layer, takes its zoom from the layer type, converts the route bounds into the
 * offline bounds model and names the map after the route. A route with no bounds makes
 * getMapDefinition throw rather than return null.
 */
package uk.co.norralio.cyrilor.routes.offlinemap

import javax.inject.Inject

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.route.Route
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.model.Bounds as OfflineBounds
import uk.co.norralio.cyrilor.di.annotation.ApplicationQualifiers
import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl
import uk.co.norralio.cyrilor.offline.screen.mymaps.extension.LayerExtensions
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase

class OfflineMapService @Inject constructor(
    val getRouteUseCase: GetRouteUseCase,
    private val styleUrl: StyleUrl,
    @ApplicationQualifiers.PixelRatio val pixelRatio: Float,
) {

    suspend fun prepareOfflineMapForDownloading(routeId: Long): MapDefinition? {
        val route = getRouteUseCase.execute(routeId)

        return route?.let { getMapDefinition(it) }
    }

    fun getMapDefinition(route: Route): MapDefinition =
        Layer(styleUrl.LEISURE_OFFLINE_STYLE_URL, LayerType.LEISURE).run {
            val offlineBounds = route.bounds?.toOffline()
            val zoom: Zoom = LayerExtensions.getZoom(type)
            val name = createMapName(route.metadata.name)

            // Null bounds make the run block yield null, which the elvis below turns into
            // NoMapDefinitionException. The name and zoom are computed either way.
            offlineBounds?.let {
                MapDefinition(
                    name,
                    this@run,
                    offlineBounds,
                    zoom,
                    pixelRatio,
                    null
                )
            }
        } ?: throw NoMapDefinitionException("Could not create map definition, route bounds = null")

    /**
     * "Coast Path" becomes "Coast Path map", and a null name becomes "Map".
     */
    private fun createMapName(routeName: String?) = routeName?.let { "$it map" } ?: "Map"

    private fun Bounds.toOffline(): OfflineBounds =
        OfflineBounds(
            latitudeNorth = this.latitudeNorth,
            latitudeSouth = this.latitudeSouth,
            longitudeEast = this.longitudeEast,
            longitudeWest = this.longitudeWest
        )
}
