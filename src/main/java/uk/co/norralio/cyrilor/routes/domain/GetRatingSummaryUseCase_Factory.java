/*
 * Builds GetRatingSummaryUseCase instances, each given a RatingRepository taken from the provider.
 */
package uk.co.norralio.cyrilor.routes.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.route.repository.rating.RatingRepository;

public final class GetRatingSummaryUseCase_Factory implements Factory<GetRatingSummaryUseCase> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  public GetRatingSummaryUseCase_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public GetRatingSummaryUseCase get() {
    // A new use case is made on every get(), with the repository fetched from the provider each
    // time.
    return newInstance(ratingRepositoryProvider.get());
  }

  public static GetRatingSummaryUseCase_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new GetRatingSummaryUseCase_Factory(ratingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without any provider.
   */
  public static GetRatingSummaryUseCase newInstance(RatingRepository ratingRepository) {
    return new GetRatingSummaryUseCase(ratingRepository);
  }
}
