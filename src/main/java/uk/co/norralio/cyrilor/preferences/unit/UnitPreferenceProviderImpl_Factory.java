/*
 * Dagger factory that creates a new UnitPreferenceProviderImpl on each get, resolving the context
 * and repository providers at that moment.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.preferences.UnitsRepository;

public final class UnitPreferenceProviderImpl_Factory implements Factory<UnitPreferenceProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UnitsRepository> unitsRepositoryProvider;

  public UnitPreferenceProviderImpl_Factory(
      Provider<Context> contextProvider, Provider<UnitsRepository> unitsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.unitsRepositoryProvider = unitsRepositoryProvider;
  }

  @Override
  public UnitPreferenceProviderImpl get() {
    // The constructor runs here, so each get also reads preferences and may write the IMPERIAL
    // default.
    return newInstance(contextProvider.get(), unitsRepositoryProvider.get());
  }

  public static UnitPreferenceProviderImpl_Factory create(
      Provider<Context> contextProvider, Provider<UnitsRepository> unitsRepositoryProvider) {
    return new UnitPreferenceProviderImpl_Factory(contextProvider, unitsRepositoryProvider);
  }

  /**
   * Takes already resolved values and skips the providers.
   */
  public static UnitPreferenceProviderImpl newInstance(Context context, UnitsRepository unitsRepository) {
    return new UnitPreferenceProviderImpl(context, unitsRepository);
  }
}
