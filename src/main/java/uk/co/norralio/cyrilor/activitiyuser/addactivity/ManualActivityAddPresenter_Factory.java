/*
 * Builds ManualActivityAddPresenter instances for Dagger from providers of its six constructor
 * dependencies. get() resolves each provider once per call and hands the values to newInstance,
 * which always calls the constructor. As a result, every get() yields a fresh presenter and never
 * a shared one. create() is the static entry point for wiring the factory into the graph, and
 * newInstance can be used on its own when the dependencies are already in hand.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class ManualActivityAddPresenter_Factory
    implements Factory<ManualActivityAddPresenter> {
  private final Provider<GetRoutesUseCase> getRoutesUseCaseProvider;

  private final Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider;

  private final Provider<AddActivityUseCase> addActivityUseCaseProvider;

  private final Provider<ComposedScheduler> schedulerProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<SpeedPreferenceProvider> speedPreferenceProvider;

  public ManualActivityAddPresenter_Factory(
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    this.getRoutesUseCaseProvider = getRoutesUseCaseProvider;
    this.syncRoutesUseCaseProvider = syncRoutesUseCaseProvider;
    this.addActivityUseCaseProvider = addActivityUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.speedPreferenceProvider = speedPreferenceProvider;
  }

  @Override
  public ManualActivityAddPresenter get() {
    // Every provider is read on each call, so any sharing of these dependencies is decided by the
    // providers themselves, while the presenter is never reused.
    return newInstance(
        getRoutesUseCaseProvider.get(),
        syncRoutesUseCaseProvider.get(),
        addActivityUseCaseProvider.get(),
        schedulerProvider.get(),
        unitPreferenceProvider.get(),
        speedPreferenceProvider.get());
  }

  public static ManualActivityAddPresenter_Factory create(
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    return new ManualActivityAddPresenter_Factory(
        getRoutesUseCaseProvider,
        syncRoutesUseCaseProvider,
        addActivityUseCaseProvider,
        schedulerProvider,
        unitPreferenceProvider,
        speedPreferenceProvider);
  }

  public static ManualActivityAddPresenter newInstance(
      GetRoutesUseCase getRoutesUseCase,
      SyncRoutesUseCase syncRoutesUseCase,
      AddActivityUseCase addActivityUseCase,
      ComposedScheduler scheduler,
      UnitPreferenceProvider unitPreferenceProvider,
      SpeedPreferenceProvider speedPreferenceProvider) {
    // Guava's checkNotNull in the constructor throws a NullPointerException if any of these six
    // values is null, so a missing binding fails when the presenter is built.
    return new ManualActivityAddPresenter(
        getRoutesUseCase,
        syncRoutesUseCase,
        addActivityUseCase,
        scheduler,
        unitPreferenceProvider,
        speedPreferenceProvider);
  }
}
