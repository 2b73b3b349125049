/*
 * Creates UpdateRouteRatingUseCase objects from a RatingSaver provider. Each get() resolves the
 * saver at call time and builds a new use case through newInstance, with nothing cached between
 * calls.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.route.worker.rating.RatingSaver;

public final class UpdateRouteRatingUseCase_Factory implements Factory<UpdateRouteRatingUseCase> {
  private final Provider<RatingSaver> ratingSaverProvider;

  public UpdateRouteRatingUseCase_Factory(Provider<RatingSaver> ratingSaverProvider) {
    this.ratingSaverProvider = ratingSaverProvider;
  }

  @Override
  public UpdateRouteRatingUseCase get() {
    // The saver is fetched per call, so a provider that returns distinct savers gives each use
    // case its own.
    return newInstance(ratingSaverProvider.get());
  }

  public static UpdateRouteRatingUseCase_Factory create(
      Provider<RatingSaver> ratingSaverProvider) {
    return new UpdateRouteRatingUseCase_Factory(ratingSaverProvider);
  }

  public static UpdateRouteRatingUseCase newInstance(RatingSaver ratingSaver) {
    return new UpdateRouteRatingUseCase(ratingSaver);
  }
}
