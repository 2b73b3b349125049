package uk.co.norralio.cyrilor.app.core.screen.application

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import javax.inject.Inject

/**
 * The program's Application. Its singleton component is built by Hilt_CyriLorApplication, which
 * injects the members below in onCreate. WorkManager initialises itself on demand from
 * workManagerConfiguration, so every worker is created by the Hilt worker factory (the manifest
 * declares no WorkManager startup provider).
 */
class CyriLorApplication : Hilt_CyriLorApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
