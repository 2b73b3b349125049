/*
 * Static provision for the reviews MediaLibrary. It delegates to ReviewsModule with the
 * application context, media configuration, HTTP client and streamable URI factory.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.norralio.media.api.config.MediaConfiguration;
import uk.co.norralio.cyrilor.app.core.util.uri.StreamableUriFactoryImpl;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.config.MediaLibrary;

public abstract class ReviewsModule_ProvideMediaLibraryFactory implements Provider {

  public static MediaLibrary provideMediaLibrary(ReviewsModule module, Context applicationContext,
      MediaConfiguration configuration, OkHttpClient client,
      StreamableUriFactoryImpl streamableUriFactory) {
    MediaLibrary library = module.provideMediaLibrary(applicationContext, configuration, client, streamableUriFactory);
    // A null from the module method fails here, at provision time, rather than later wherever the
    // library is used.
    Preconditions.checkNotNullFromProvides(library);
    return library;
  }
}
