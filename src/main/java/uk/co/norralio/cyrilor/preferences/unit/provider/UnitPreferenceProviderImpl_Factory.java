/*
 * Builds UnitPreferenceProviderImpl instances for Dagger from two providers: an OsDataStore and a
 * string preference key. get() pulls one value from each provider and hands them to newInstance,
 * which calls the constructor, while create() only wraps the providers.
 */
package uk.co.norralio.cyrilor.preferences.unit.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.preferences.datastore.DataStorePreferences;
import uk.co.norralio.preferences.datastore.OsDataStore;

public final class UnitPreferenceProviderImpl_Factory implements Factory<UnitPreferenceProviderImpl> {
  private final Provider<OsDataStore> dataStoreProvider;

  private final Provider<DataStorePreferences.Key<String>> unitKeyProvider;

  public UnitPreferenceProviderImpl_Factory(Provider<OsDataStore> dataStoreProvider,
      Provider<DataStorePreferences.Key<String>> unitKeyProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.unitKeyProvider = unitKeyProvider;
  }

  @Override
  public UnitPreferenceProviderImpl get() {
    // Each call asks both providers again and builds a new UnitPreferenceProviderImpl, so whether
    // instances share a data store or key depends on what those providers return.
    return newInstance(dataStoreProvider.get(), unitKeyProvider.get());
  }

  public static UnitPreferenceProviderImpl_Factory create(Provider<OsDataStore> dataStoreProvider,
      Provider<DataStorePreferences.Key<String>> unitKeyProvider) {
    return new UnitPreferenceProviderImpl_Factory(dataStoreProvider, unitKeyProvider);
  }

  public static UnitPreferenceProviderImpl newInstance(OsDataStore dataStore,
      DataStorePreferences.Key<String> unitKey) {
    return new UnitPreferenceProviderImpl(dataStore, unitKey);
  }
}
