/*
 * Creates GetRouteRatingUseCase objects from a RatingRepository provider. create stores the
 * provider, and each get() resolves the repository and passes it to newInstance, building a new
 * use case every call.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.route.repository.rating.RatingRepository;

public final class GetRouteRatingUseCase_Factory implements Factory<GetRouteRatingUseCase> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  public GetRouteRatingUseCase_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public GetRouteRatingUseCase get() {
    return newInstance(ratingRepositoryProvider.get());
  }

  public static GetRouteRatingUseCase_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new GetRouteRatingUseCase_Factory(ratingRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static GetRouteRatingUseCase newInstance(RatingRepository ratingRepository) {
    return new GetRouteRatingUseCase(ratingRepository);
  }
}
