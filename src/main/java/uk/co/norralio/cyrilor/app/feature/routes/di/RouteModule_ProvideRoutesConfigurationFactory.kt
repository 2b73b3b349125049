/*
 * Builds the RoutesConfiguration for the routes feature from the app's external files directory,
 * pairing a file configuration rooted there with default snap and backoff configurations.
 */
package uk.co.norralio.cyrilor.app.feature.routes.di

import android.content.Context
import java.io.File
import javax.inject.Provider
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.RoutesConfiguration
import uk.co.norralio.route.config.SnapConfiguration
import uk.co.norralio.trail.core.config.FileConfiguration

public abstract class RouteModule_ProvideRoutesConfigurationFactory : Provider<RoutesConfiguration> {
  public companion object {
    @JvmStatic
    public fun createRoutesConfiguration(
      module: RouteModule,
      configuration: Configuration,
      context: Context
    ): RoutesConfiguration {
      // Passing null asks for the app-specific external files root, which Android returns as null
      // when that storage is not available.
      val externalFilesDir: File? = context.getExternalFilesDir(null)
      // Falls back to an empty path when external storage is unavailable.
      val path = externalFilesDir?.absolutePath ?: ""
      val snapConfiguration = SnapConfiguration()
      val fileConfiguration = FileConfiguration(path)
      val backoffConfiguration = BackoffConfiguration()
      return RoutesConfiguration(fileConfiguration, snapConfiguration, backoffConfiguration)
    }
  }
}
