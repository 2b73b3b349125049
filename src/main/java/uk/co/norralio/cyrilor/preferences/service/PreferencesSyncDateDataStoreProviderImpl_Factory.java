/*
 * Creates PreferencesSyncDateDataStoreProviderImpl instances for Dagger; the class it builds lives
 * in another package and is imported. It pairs an OsDataStore with a Long-typed data store key,
 * both read from providers on each get, and leaves the construction to newInstance.
 */
package uk.co.norralio.cyrilor.preferences.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProviderImpl;
import uk.co.norralio.preferences.datastore.DataStorePreferences.Key;
import uk.co.norralio.preferences.datastore.OsDataStore;

public final class PreferencesSyncDateDataStoreProviderImpl_Factory
    implements Factory<PreferencesSyncDateDataStoreProviderImpl> {
  private final Provider<OsDataStore> dataStoreProvider;

  /**
   * The key is typed, so only a Long key can be bound here; a key of another value type would not
   * compile against this factory.
   */
  private final Provider<Key<Long>> syncKeyProvider;

  public PreferencesSyncDateDataStoreProviderImpl_Factory(
      Provider<OsDataStore> dataStoreProvider, Provider<Key<Long>> syncKeyProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.syncKeyProvider = syncKeyProvider;
  }

  @Override
  public PreferencesSyncDateDataStoreProviderImpl get() {
    return newInstance(dataStoreProvider.get(), syncKeyProvider.get());
  }

  public static PreferencesSyncDateDataStoreProviderImpl_Factory create(
      Provider<OsDataStore> dataStoreProvider, Provider<Key<Long>> syncKeyProvider) {
    return new PreferencesSyncDateDataStoreProviderImpl_Factory(dataStoreProvider, syncKeyProvider);
  }

  /**
   * Always constructs with new, so no instance is cached between calls.
   */
  public static PreferencesSyncDateDataStoreProviderImpl newInstance(OsDataStore dataStore,
      Key<Long> syncKey) {
    return new PreferencesSyncDateDataStoreProviderImpl(dataStore, syncKey);
  }
}
