package uk.co.norralio.cyrilor.app.core.screen.application

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import uk.co.norralio.configuration.core.Configuration as AppConfiguration
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import uk.co.norralio.cyrilor.app.core.feature.notification.channel.TrackedActivityChannelManager
import uk.co.norralio.cyrilor.app.feature.offline.config.OfflineLibrary
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.config.RoutesConfiguration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.config.SnapConfiguration

/**
 * The program's Application. Its singleton component is built by Hilt_CyriLorApplication, which
 * injects the members below in onCreate; it creates the app's notification channel and sets up the
 * routes and offline maps libraries. WorkManager initialises itself on demand from
 * workManagerConfiguration, so every worker is created by the Hilt worker factory (the manifest
 * declares no WorkManager startup provider).
 */
class CyriLorApplication : Hilt_CyriLorApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /** The routes library's HTTP client: it sends the signed-in user's token (a route's owner changes, private routes). */
    @Inject
    lateinit var routesHttpClient: OkHttpClient

    @Inject
    lateinit var trackedActivityChannelManager: TrackedActivityChannelManager

    /** Taken after the routes library's setup: the offline maps' routes connection holds the routes service. */
    @Inject
    lateinit var offlineLibrary: Provider<OfflineLibrary>

    override fun onCreate() {
        super.onCreate()
        trackedActivityChannelManager.createChannel()
        RoutesLibrary.setup(
            RoutesConfiguration(
                FileConfiguration(getExternalFilesDir(null)?.absolutePath.orEmpty()),
                SnapConfiguration(),
                BackoffConfiguration(),
            ),
            routesHttpClient,
            AppConfiguration().ROUTES_API_URL,
        )
        offlineLibrary.get().setup()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
