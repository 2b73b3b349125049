/*
 * Supplies SpeedPreferenceProvider objects to Dagger. Each get call resolves a Context, a
 * SpeedRepository and a SchedulerProvider and passes them to newInstance. That calls the
 * provider's constructor, which also seeds any missing default speeds in shared preferences.
 */
package uk.co.norralio.cyrilor.preferences.speed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.preferences.SpeedRepository;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class SpeedPreferenceProvider_Factory implements Factory<SpeedPreferenceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<SpeedRepository> speedRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SpeedPreferenceProvider_Factory(
      Provider<Context> contextProvider,
      Provider<SpeedRepository> speedRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.speedRepositoryProvider = speedRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SpeedPreferenceProvider get() {
    // Every call builds a new provider and repeats the seeding check, unless the binding is scoped
    // where this factory is used.
    return newInstance(contextProvider.get(), speedRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SpeedPreferenceProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<SpeedRepository> speedRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SpeedPreferenceProvider_Factory(
        contextProvider, speedRepositoryProvider, schedulerProvider);
  }

  public static SpeedPreferenceProvider newInstance(
      Context context, SpeedRepository speedRepository, SchedulerProvider schedulerProvider) {
    return new SpeedPreferenceProvider(context, speedRepository, schedulerProvider);
  }
}
