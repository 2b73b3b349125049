/*
 * Supplies DailyEventStorage by calling AnalyticsModule.provideDailyEventStorage with a
 * Preferences instance and a Gson instance. Both are resolved from their providers on each get(),
 * preferences first and then Gson. The module result is null-checked before it is returned, and no
 * instance is kept between calls.
 */
package uk.co.norralio.cyrilor.analytics.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.analytics.storage.DailyEventStorage;
import uk.co.norralio.preferences.Preferences;

public final class AnalyticsModule_ProvideDailyEventStorageFactory implements Factory<DailyEventStorage> {
  private final AnalyticsModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AnalyticsModule_ProvideDailyEventStorageFactory(AnalyticsModule module,
      Provider<Preferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DailyEventStorage get() {
    return provideDailyEventStorage(module, preferencesProvider.get(), gsonProvider.get());
  }

  public static AnalyticsModule_ProvideDailyEventStorageFactory create(AnalyticsModule module,
      Provider<Preferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new AnalyticsModule_ProvideDailyEventStorageFactory(module, preferencesProvider, gsonProvider);
  }

  public static DailyEventStorage provideDailyEventStorage(AnalyticsModule instance,
      Preferences preferences, Gson gson) {
    // A null from the module method raises NullPointerException here, rather than surfacing later
    // when the storage is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyEventStorage(preferences, gson));
  }
}
