/*
 * Returns the RouteMediaRepositoryImpl held in RouteMediaRepositoryInjector. On the first call it
 * builds that repository from the media service instance and the route repository for the given
 * context, and later calls return the same object.
 */
package uk.co.norralio.cyrilor.app.feature.routes.di;

import android.content.Context;

import javax.inject.Provider;

import uk.co.norralio.route.api.v1.media.RouteMediaServiceInjector;
import uk.co.norralio.route.repository.media.RouteMediaRepositoryImpl;
import uk.co.norralio.route.repository.media.RouteMediaRepositoryInjector;
import uk.co.norralio.route.repository.route.RouteRepositoryInjector;

public abstract class RouteModule_ProvideRouteMediaRepositoryFactory implements Provider {

  public static RouteMediaRepositoryImpl provideRouteMediaRepository(RouteModule module, Context context) {
    RouteMediaRepositoryImpl repository;
    // Lazily creates the shared repository instance
    synchronized (RouteMediaRepositoryInjector.LOCK) {
      // The check and the assignment happen under the injector's LOCK, so concurrent calls to this
      // method build at most one repository and all receive it.
      if (RouteMediaRepositoryInjector.instance == null) {
        RouteMediaRepositoryInjector.instance = new RouteMediaRepositoryImpl(RouteMediaServiceInjector.INSTANCE.getInstance(),
            RouteRepositoryInjector.getRouteRepository(context));
      }
      // Read back while still holding the lock, so the value returned is the one stored.
      repository = RouteMediaRepositoryInjector.instance;
      if (repository == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
    }
    return repository;
  }
}
