/*
 * Wraps the activities library's static setup, so creating one instance configures that library.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.config

import android.content.Context
import okhttp3.OkHttpClient
import uk.co.norralio.activities.config.ActivityConfiguration
import uk.co.norralio.activities.elevation.ActivityElevationFileRepositoryInjector
import uk.co.norralio.activities.sync.ActivitySyncCallback

class ActivityLibrary(
    application: Context,
    configuration: ActivityConfiguration,
    customOkHttpClient: OkHttpClient,
    activitySyncCallback: ActivitySyncCallback,
) {
    /**
     * Runs at construction and passes the caller's settings plus an elevation repository taken
     * from its injector for the same context. The call is fully qualified because this class
     * shares the entry point's simple name.
     */
    init {
        uk.co.norralio.activities.config.ActivityLibrary.configureActivityLibrary(
            application = application,
            config = configuration,
            customOkHttpClient = customOkHttpClient,
            customElevationRepository = ActivityElevationFileRepositoryInjector.getInstance(application),
            activitySyncCallback = activitySyncCallback,
        )
    }
}
