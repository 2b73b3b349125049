/*
 * Produces a SessionMigrationService by resolving Preferences and AuthService from their providers
 * and passing both to AccountModule.provideSessionMigrationService. The providers are stored
 * unresolved at construction and are asked only inside get().
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.authenticator.authapi.AuthService;
import uk.co.norralio.cyrilor.account.migration.SessionMigrationService;
import uk.co.norralio.preferences.Preferences;

public final class AccountModule_ProvideSessionMigrationServiceFactory implements Factory<SessionMigrationService> {
  private final AccountModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthService> authServiceProvider;

  public AccountModule_ProvideSessionMigrationServiceFactory(AccountModule module,
      Provider<Preferences> preferencesProvider, Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public SessionMigrationService get() {
    // Preferences is resolved before AuthService because arguments are evaluated left to right.
    // Each call fetches both again and calls the module again, and no result is kept here.
    return provideSessionMigrationService(module, preferencesProvider.get(), authServiceProvider.get());
  }

  public static AccountModule_ProvideSessionMigrationServiceFactory create(AccountModule module,
      Provider<Preferences> preferencesProvider, Provider<AuthService> authServiceProvider) {
    return new AccountModule_ProvideSessionMigrationServiceFactory(module, preferencesProvider, authServiceProvider);
  }

  public static SessionMigrationService provideSessionMigrationService(AccountModule instance,
      Preferences preferences, AuthService authService) {
    // A null from the module method causes checkNotNullFromProvides to throw instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionMigrationService(preferences, authService));
  }
}
