/*
 * Creates MyActivitiesPresenter instances from two providers. Each get() call takes the use case
 * and the scheduler from their providers and passes them to the presenter's constructor, producing
 * a new presenter every time. The static create wraps providers in a factory, and the static
 * newInstance builds a presenter directly from values already in hand.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.GetActivitySummaryUseCase;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class MyActivitiesPresenter_Factory
    implements Factory<MyActivitiesPresenter> {
  private final Provider<GetActivitySummaryUseCase> userActivitiesUseCaseProvider;

  private final Provider<ComposedScheduler> schedulerProvider;

  public MyActivitiesPresenter_Factory(
      Provider<GetActivitySummaryUseCase> userActivitiesUseCaseProvider,
      Provider<ComposedScheduler> schedulerProvider) {
    this.userActivitiesUseCaseProvider = userActivitiesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MyActivitiesPresenter get() {
    return newInstance(
        userActivitiesUseCaseProvider.get(), schedulerProvider.get());
  }

  public static MyActivitiesPresenter_Factory create(
      Provider<GetActivitySummaryUseCase> userActivitiesUseCaseProvider,
      Provider<ComposedScheduler> schedulerProvider) {
    return new MyActivitiesPresenter_Factory(userActivitiesUseCaseProvider, schedulerProvider);
  }

  /**
   * Keeps construction in one place so both get() and direct callers apply the constructor's null
   * checks.
   */
  public static MyActivitiesPresenter newInstance(
      GetActivitySummaryUseCase getActivitySummaryUseCase, ComposedScheduler scheduler) {
    return new MyActivitiesPresenter(getActivitySummaryUseCase, scheduler);
  }
}
