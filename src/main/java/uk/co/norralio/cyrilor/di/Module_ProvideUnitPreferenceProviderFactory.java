/*
 * Creates a UnitPreferenceProvider from a Context and a UserPreferencesRepository, both obtained
 * through providers stored at construction. Calling get resolves the Context, then the repository,
 * and hands both to the module's provideUnitPreferenceProvider. The static helper rejects a null
 * result.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesRepository;

public final class Module_ProvideUnitPreferenceProviderFactory implements Factory<UnitPreferenceProvider> {
  private final Module module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the UserPreferencesRepository that is passed as the second argument to the module
   * method.
   */
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public Module_ProvideUnitPreferenceProviderFactory(
      Module module,
      Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnitPreferenceProvider get() {
    // Both providers are consulted on every call, since this factory keeps no previously built
    // instance.
    return provideUnitPreferenceProvider(module, contextProvider.get(), repositoryProvider.get());
  }

  public static Module_ProvideUnitPreferenceProviderFactory create(
      Module module,
      Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new Module_ProvideUnitPreferenceProviderFactory(module, contextProvider, repositoryProvider);
  }

  /**
   * Can be used with values already resolved, skipping the providers entirely. A null return still
   * raises NullPointerException with the message below.
   */
  public static UnitPreferenceProvider provideUnitPreferenceProvider(
      Module instance,
      Context context,
      UserPreferencesRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideUnitPreferenceProvider(context, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
