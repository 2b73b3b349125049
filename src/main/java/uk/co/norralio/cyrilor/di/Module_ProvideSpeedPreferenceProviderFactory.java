/*
 * Wires a SpeedPreferenceProvider from three injected inputs: a Context, a SpeedRepository and a
 * SchedulerProvider. The constructor only stores the module and the three providers. On each get
 * call the providers are resolved in that order and their values are passed to the module's
 * provideSpeedPreferenceProvider. A null result from the module becomes a NullPointerException
 * through the check in the static helper.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.user.preferences.SpeedRepository;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class Module_ProvideSpeedPreferenceProviderFactory implements Factory<SpeedPreferenceProvider> {
  private final Module module;

  private final Provider<Context> contextProvider;

  private final Provider<SpeedRepository> speedRepositoryProvider;

  /**
   * Holds a Provider of SchedulerProvider, despite the name, so get must call get on it to obtain
   * the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public Module_ProvideSpeedPreferenceProviderFactory(
      Module module,
      Provider<Context> contextProvider,
      Provider<SpeedRepository> speedRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.speedRepositoryProvider = speedRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SpeedPreferenceProvider get() {
    // Java evaluates these arguments left to right, so the Context is resolved before the
    // repository and the scheduler.
    return provideSpeedPreferenceProvider(module, contextProvider.get(), speedRepositoryProvider.get(), schedulerProvider.get());
  }

  public static Module_ProvideSpeedPreferenceProviderFactory create(
      Module module,
      Provider<Context> contextProvider,
      Provider<SpeedRepository> speedRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new Module_ProvideSpeedPreferenceProviderFactory(module, contextProvider, speedRepositoryProvider, schedulerProvider);
  }

  public static SpeedPreferenceProvider provideSpeedPreferenceProvider(
      Module instance,
      Context context,
      SpeedRepository speedRepository,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideSpeedPreferenceProvider(context, speedRepository, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
