/*
 * Builds RouteStylePreferencesServiceImpl instances for Dagger from five Providers: an Android
 * Context, an OsDataStore, and three typed DataStorePreferences keys for colour (String),
 * thickness (Integer) and opacity (Float). The get method resolves every provider and hands the
 * values to newInstance, which calls the constructor in that same order.
 */
package uk.co.norralio.cyrilor.routes.style.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.preferences.datastore.DataStorePreferences;
import uk.co.norralio.preferences.datastore.OsDataStore;

public final class RouteStylePreferencesServiceImpl_Factory implements Factory<RouteStylePreferencesServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<OsDataStore> dataStoreProvider;

  /**
   * The three key providers differ here only by the key's value type, so each one must supply the
   * key that matches its String, Integer or Float value.
   */
  private final Provider<DataStorePreferences.Key<String>> colorKeyProvider;

  private final Provider<DataStorePreferences.Key<Integer>> thicknessKeyProvider;

  private final Provider<DataStorePreferences.Key<Float>> opacityKeyProvider;

  public RouteStylePreferencesServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<OsDataStore> dataStoreProvider,
      Provider<DataStorePreferences.Key<String>> colorKeyProvider,
      Provider<DataStorePreferences.Key<Integer>> thicknessKeyProvider,
      Provider<DataStorePreferences.Key<Float>> opacityKeyProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.colorKeyProvider = colorKeyProvider;
    this.thicknessKeyProvider = thicknessKeyProvider;
    this.opacityKeyProvider = opacityKeyProvider;
  }

  @Override
  public RouteStylePreferencesServiceImpl get() {
    // Each call resolves the context, data store and keys again, so whether instances are shared
    // depends on the providers' scopes.
    return newInstance(contextProvider.get(), dataStoreProvider.get(), colorKeyProvider.get(), thicknessKeyProvider.get(), opacityKeyProvider.get());
  }

  public static RouteStylePreferencesServiceImpl_Factory create(
      Provider<Context> contextProvider, Provider<OsDataStore> dataStoreProvider,
      Provider<DataStorePreferences.Key<String>> colorKeyProvider,
      Provider<DataStorePreferences.Key<Integer>> thicknessKeyProvider,
      Provider<DataStorePreferences.Key<Float>> opacityKeyProvider) {
    return new RouteStylePreferencesServiceImpl_Factory(contextProvider, dataStoreProvider, colorKeyProvider, thicknessKeyProvider, opacityKeyProvider);
  }

  /**
   * Lets callers build the service directly from resolved dependencies, passed in constructor
   * order.
   */
  public static RouteStylePreferencesServiceImpl newInstance(Context context,
      OsDataStore dataStore, DataStorePreferences.Key<String> colorKey,
      DataStorePreferences.Key<Integer> thicknessKey, DataStorePreferences.Key<Float> opacityKey) {
    return new RouteStylePreferencesServiceImpl(context, dataStore, colorKey, thicknessKey, opacityKey);
  }
}
