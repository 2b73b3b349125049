package uk.co.norralio.cyrilor.app.core.screen.application

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import uk.co.norralio.configuration.core.Configuration as AppConfiguration
import javax.inject.Inject
import okhttp3.OkHttpClient
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.config.RoutesConfiguration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.config.SnapConfiguration

/**
 * The program's Application. Its singleton component is built by Hilt_CyriLorApplication, which
 * injects the members below in onCreate. WorkManager initialises itself on demand from
 * workManagerConfiguration, so every worker is created by the Hilt worker factory (the manifest
 * declares no WorkManager startup provider).
 */
class CyriLorApplication : Hilt_CyriLorApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()
        RoutesLibrary.setup(
            RoutesConfiguration(
                FileConfiguration(getExternalFilesDir(null)?.absolutePath.orEmpty()),
                SnapConfiguration(),
                BackoffConfiguration(),
            ),
            OkHttpClient(),
            AppConfiguration().ROUTES_API_URL,
        )
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
