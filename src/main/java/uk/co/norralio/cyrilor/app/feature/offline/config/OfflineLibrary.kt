package uk.co.norralio.cyrilor.app.feature.offline.config

import android.content.Context
import com.google.gson.Gson
import okhttp3.OkHttpClient
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.network.interceptor.TilesInterceptor
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.offlinemaps.config.OfflineMapConfiguration
import uk.co.norralio.offlinemaps.config.OfflineMapModule
import uk.co.norralio.offlinemaps.config.OfflineStyleUrlProvider
import uk.co.norralio.offlinemaps.config.migration.MigrationConfig
import uk.co.norralio.offlinemaps.config.migration.MigrationModule
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.routes.RoutesConnection

/**
 * Sets up the offline maps library when the app starts: the migration fallback (the name, layer
 * style URLs and zooms of maps that are stored without them), the maps API on the back end with the
 * tiles interceptor, and the app's routes.
 * The uri factory and Gson stay unused: the offline maps library here takes no notification
 * content or parser.
 */
class OfflineLibrary(
    private val application: Context,
    private val aerial: MapStyle,
    private val leisure: MapStyle,
    private val urlProvider: OfflineStyleUrlProvider,
    private val uriFactory: InAppUriFactory,
    private val okHttpClient: OkHttpClient,
    private val config: Configuration,
    private val gson: Gson,
    private val routesConnection: RoutesConnection,
    private val tilesInterceptor: TilesInterceptor,
) {

    /** Keep this order: the migration fallback is registered before the library is used. */
    fun setup() {
        setupMigrationFallback()
        OfflineMapModule.configuration = OfflineMapConfiguration(
            config.CONSUMER_PLATFORM_URL,
            okHttpClient.newBuilder().addInterceptor(tilesInterceptor).build(),
        )
        OfflineMapModule.routesConnection = routesConnection
    }

    private fun setupMigrationFallback() {
        val resources = application.resources
        // Landranger, Explorer and Leisure layers all take the leisure style's URL; only aerial
        // has its own.
        val aerialUrl = urlProvider.getStyleUrl(LayerType.fromValue(aerial.id))
        val leisureUrl = urlProvider.getStyleUrl(LayerType.fromValue(leisure.id))
        val map = mapOf(
            LayerType.AERIAL to aerialUrl,
            LayerType.LANDRANGER to leisureUrl,
            LayerType.EXPLORER to leisureUrl,
            LayerType.LEISURE to leisureUrl,
        )
        // Only Landranger and Explorer get a Zoom entry; other layer types have none in this map.
        val zoom = mapOf(
            LayerType.LANDRANGER to Zoom(12.01, 16.00),
            LayerType.EXPLORER to Zoom(12.01, 16.00),
        )
        // Density comes from the current display metrics.
        MigrationModule.setup(
            MigrationConfig(
                resources.getString(R.string.offline_default_map_name),
                resources.displayMetrics.density,
                styleUrlsByLayer = map,
                zoomsByLayer = zoom,
            )
        )
    }
}
