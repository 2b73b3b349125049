/*
 * Builds MapStyleRepositoryImpl instances for Dagger from three providers: a Context, a
 * MapStyleApi and Preferences. Each get call asks every provider for a value and passes the three
 * values to the constructor, so each call makes a new repository.
 */
package uk.co.norralio.cyrilor.map.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.api.MapStyleApi;
import uk.co.norralio.preferences.Preferences;

public final class MapStyleRepositoryImpl_Factory implements Factory<MapStyleRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MapStyleApi> mapStyleApiProvider;

  private final Provider<Preferences> preferencesProvider;

  public MapStyleRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MapStyleApi> mapStyleApiProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.mapStyleApiProvider = mapStyleApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MapStyleRepositoryImpl get() {
    // Java evaluates arguments left to right, so the context provider is asked first and the
    // preferences provider last.
    return newInstance(contextProvider.get(), mapStyleApiProvider.get(), preferencesProvider.get());
  }

  public static MapStyleRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MapStyleApi> mapStyleApiProvider, Provider<Preferences> preferencesProvider) {
    return new MapStyleRepositoryImpl_Factory(contextProvider, mapStyleApiProvider, preferencesProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, without asking any provider.
   */
  public static MapStyleRepositoryImpl newInstance(Context context, MapStyleApi mapStyleApi,
      Preferences preferences) {
    return new MapStyleRepositoryImpl(context, mapStyleApi, preferences);
  }
}
