/*
 * Configures the offline-maps library at startup through its static modules; this class only holds
 * the injected migrations, context and map styles. `setup` registers a migration config, then
 * notification content whose tap intent opens the offline maps summary, then runs the database
 * migration followed by the style URL migration, and finally initialises the map module with the
 * access token string resource. Every call of `setup` repeats all of these steps.
 */
package uk.co.norralio.cyrilor.offline.config

import android.content.Context
import android.content.Intent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import uk.co.norralio.offlinemaps.config.NotificationModule
import uk.co.norralio.offlinemaps.config.OfflineMapModule
import uk.co.norralio.offlinemaps.config.migration.MigrationConfig
import uk.co.norralio.offlinemaps.config.migration.MigrationModule
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.notification.configuration.DefaultNotificationContent
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.di.annotation.MapStylesQualifiers
import uk.co.norralio.cyrilor.di.annotation.OfflineMapQualifiers
import uk.co.norralio.cyrilor.flow.FlowActivity
import uk.co.norralio.cyrilor.map.config.style.MapStyle
import uk.co.norralio.cyrilor.offline.OfflineKeys
import uk.co.norralio.cyrilor.offline.legacy.migration.OfflineMigration

class OfflineLibrary @Inject constructor(
    @OfflineMapQualifiers.OfflineMapMigration
    private val offlineMapMigration: OfflineMigration,

    @OfflineMapQualifiers.OfflineMapStyleMigration
    private val offlineMapStyleUrlMigration: OfflineMigration,

    @ApplicationContext private val application: Context,

    @MapStylesQualifiers.AerialStyle
    private val aerial: MapStyle,

    @MapStylesQualifiers.LeisureStyle
    private val leisure: MapStyle
) {

    /**
     * The steps run in a fixed order: the migration config and notifications are registered before
     * either migration runs, and `setupMap` is called only after both migrations return.
     */
    fun setup() {
        setupMigrationFallback()
        setupNotifications()
        migrateDatabase()
        migrateStyleUrls()
        OfflineMapModule.setupMap(application, application.getString(R.string.mapbox_access_token))
    }

    private fun migrateDatabase() {
        offlineMapMigration.migrate()
    }

    private fun migrateStyleUrls() {
        offlineMapStyleUrlMigration.migrate()
    }

    private fun setupNotifications() {
        // `copy` keeps the default content from the library and replaces only the intent shown by
        // the notification.
        val defaultNotificationConfiguration =
            DefaultNotificationContent
                .getDefaultConfiguration(application)
                .copy(
                    intent = navigateToOfflineMapsIntent()
                )
        NotificationModule.setup(defaultNotificationConfiguration)
    }

    /**
     * A new `MyMapsSummaryKey` is created on each call, so each notification configuration gets
     * its own key instance.
     */
    private fun navigateToOfflineMapsIntent(): Intent = FlowActivity.forcePathIntent(
        application,
        OfflineKeys.MyMapsSummaryKey()
    )

    private fun setupMigrationFallback() {
        val resources = application.resources
        // Only AERIAL uses the aerial style URL; LANDRANGER, EXPLORER and LEISURE all share the
        // leisure URL, and a layer type missing here has no URL in the config.
        val map = mapOf<LayerType, String>(
            LayerType.AERIAL to aerial.url,
            LayerType.LANDRANGER to leisure.url,
            LayerType.EXPLORER to leisure.url,
            LayerType.LEISURE to leisure.url
        )
        // Only LANDRANGER and EXPLORER get a zoom range, both 12.01 to 16.00; AERIAL and LEISURE
        // have no entry, and this map is passed as `tileSize`.
        val zoom = mapOf(
            LayerType.LANDRANGER to Zoom(12.01, 16.00),
            LayerType.EXPLORER to Zoom(12.01, 16.00)
        )
        // The default map name comes from a string resource, and the screen density is read from
        // the application's current display metrics.
        MigrationModule.setup(
            MigrationConfig(
                resources.getString(R.string.offline_default_map_name),
                resources.displayMetrics.density,
                urlMap = map,
                tileSize = zoom
            )
        )
    }
}
