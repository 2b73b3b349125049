/*
 * Static provision for the routes library. It delegates to RouteModule with the application
 * context, routes configuration, HTTP client, streamable URI factory and sync callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.norralio.cyrilor.app.core.util.uri.StreamableUriFactoryImpl;
import uk.co.norralio.cyrilor.app.feature.routes.config.RoutesLibrary;
import uk.co.norralio.cyrilor.app.feature.routes.service.sync.RouteSyncCallbackImpl;
import uk.co.norralio.route.config.RoutesConfiguration;

public abstract class RouteModule_ProvideRouteLibraryFactory implements Provider {

  public static RoutesLibrary provideRouteLibrary(RouteModule module, Context applicationContext,
      RoutesConfiguration osRouteConfiguration, OkHttpClient client,
      StreamableUriFactoryImpl streamableUriFactory, RouteSyncCallbackImpl routeSyncCallback) {
    RoutesLibrary library = module.provideRouteLibrary(applicationContext, osRouteConfiguration, client, streamableUriFactory, routeSyncCallback);
    // A null from the module method fails here, at provision time, rather than later when routes
    // are used.
    Preconditions.checkNotNullFromProvides(library);
    return library;
  }
}
