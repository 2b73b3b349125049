/*
 * Supplies the RatingRepository that RouteModule builds from the application Context. get()
 * resolves the Context and delegates to the static provideRatingRepository, which calls the module
 * and turns a null result into an exception.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.route.repository.rating.RatingRepository;

public final class RouteModule_ProvideRatingRepositoryFactory
    implements Factory<RatingRepository> {
  private final RouteModule module;

  private final Provider<Context> applicationContextProvider;

  public RouteModule_ProvideRatingRepositoryFactory(
      RouteModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RatingRepository get() {
    // A fresh module call happens on every get(), since this class keeps no instance.
    return provideRatingRepository(module, applicationContextProvider.get());
  }

  public static RouteModule_ProvideRatingRepositoryFactory create(
      RouteModule module, Provider<Context> applicationContextProvider) {
    return new RouteModule_ProvideRatingRepositoryFactory(module, applicationContextProvider);
  }

  public static RatingRepository provideRatingRepository(
      RouteModule instance, Context applicationContext) {
    // Throws NullPointerException if provideRatingRepository returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRatingRepository(applicationContext));
  }
}
