/*
 * Builds ActivityHistoryPresenter instances from three providers: one for each of the two use
 * cases and one for the scheduler. create and the constructor only store the providers. Each get
 * call asks every provider for a value and passes the values to newInstance, which calls the
 * presenter's constructor, so whether two presenters share a use case depends on the providers'
 * scoping. newInstance can also be called directly with ready values.
 */
package uk.co.norralio.cyrilor.activitiyuser.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.DeleteActivityUseCase;
import uk.co.norralio.domain.interactor.GetActivitiesUseCase;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class ActivityHistoryPresenter_Factory implements Factory<ActivityHistoryPresenter> {
  private final Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider;

  private final Provider<DeleteActivityUseCase> deleteActivityUseCaseProvider;

  private final Provider<ComposedScheduler> schedulerProvider;

  public ActivityHistoryPresenter_Factory(
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<DeleteActivityUseCase> deleteActivityUseCaseProvider,
      Provider<ComposedScheduler> schedulerProvider) {
    this.getActivitiesUseCaseProvider = getActivitiesUseCaseProvider;
    this.deleteActivityUseCaseProvider = deleteActivityUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ActivityHistoryPresenter get() {
    // A null from any provider makes the presenter's constructor throw, since it checks every
    // argument with checkNotNull.
    return newInstance(getActivitiesUseCaseProvider.get(), deleteActivityUseCaseProvider.get(), schedulerProvider.get());
  }

  public static ActivityHistoryPresenter_Factory create(
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<DeleteActivityUseCase> deleteActivityUseCaseProvider,
      Provider<ComposedScheduler> schedulerProvider) {
    return new ActivityHistoryPresenter_Factory(getActivitiesUseCaseProvider, deleteActivityUseCaseProvider, schedulerProvider);
  }

  public static ActivityHistoryPresenter newInstance(GetActivitiesUseCase getActivitiesUseCase,
      DeleteActivityUseCase deleteActivityUseCase, ComposedScheduler scheduler) {
    return new ActivityHistoryPresenter(getActivitiesUseCase, deleteActivityUseCase, scheduler);
  }
}
