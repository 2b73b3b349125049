/*
 * Gives static access to the media configuration by passing a Configuration and a Context to
 * ReviewsModule.provideMediaConfiguration.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.di

import android.content.Context
import javax.inject.Provider
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.media.api.config.MediaConfiguration

@Suppress("ktlint")
abstract class ReviewsModule_ProvideMediaConfigurationFactory :
  Provider<MediaConfiguration> {
  companion object {
    /**
     * JvmStatic lets Java callers invoke this on the class itself rather than through Companion.
     */
    @JvmStatic
    fun provideMediaConfiguration(
      module: ReviewsModule,
      configuration: Configuration,
      context: Context,
    ): MediaConfiguration =
      module.provideMediaConfiguration(configuration, context)
  }
}
