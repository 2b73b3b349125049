/*
 * Builds the ActivityConfiguration by wrapping the external files directory path in a
 * FileConfiguration and pairing it with a freshly constructed SyncConfiguration, reading only the
 * context among its arguments.
 */
package uk.co.norralio.cyrilor.app.feature.activities.di

import android.content.Context
import javax.inject.Provider
import uk.co.norralio.activities.config.ActivityConfiguration
import uk.co.norralio.activities.sync.SyncConfiguration
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.trail.core.config.FileConfiguration

abstract class ActivityModule_ProvideActivityConfigurationFactory : Provider<ActivityConfiguration> {

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method on the factory class, without
         * going through Companion.
         */
        @JvmStatic
        fun provideActivityConfiguration(
            module: ActivityModule,
            configuration: Configuration,
            context: Context
        ): ActivityConfiguration {
            // Falls back to an empty path when external storage is unavailable
            val path = context.getExternalFilesDir(null)?.absolutePath ?: ""
            // A FileConfiguration may receive an empty path here.
            return ActivityConfiguration(FileConfiguration(path), SyncConfiguration())
        }
    }
}
