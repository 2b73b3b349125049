/*
 * Builds an AccountService from eight collaborators: the auth and user services, a JWT decoder, a
 * component terminator, a metadata removal service, role and expiry stores, and a sync-date data
 * store provider. Each is held as a Provider and resolved only inside get(), which passes them
 * with the module to AccountModule.provideAccountService. The static provideAccountService takes
 * already-resolved objects, so a caller that holds them can skip the Provider layer.
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.authenticator.authapi.AuthService;
import uk.co.norralio.authenticator.userapi.UserService;
import uk.co.norralio.jwtdecoder.JwtDecoderApi;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.AndroidComponentTerminatorService;
import uk.co.norralio.cyrilor.account.ExpiryStore;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.preferences.service.PreferencesSyncDateDataStoreProvider;

public final class AccountModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  /**
   * The module whose provideAccountService does the actual construction; every call to get() uses
   * this same instance.
   */
  private final AccountModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<JwtDecoderApi> jwtDecoderApiProvider;

  private final Provider<AndroidComponentTerminatorService> terminatorServiceProvider;

  private final Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  private final Provider<RoleStore> roleStoreProvider;

  private final Provider<ExpiryStore> expiryStoreProvider;

  /**
   * This is a Provider of a PreferencesSyncDateDataStoreProvider, so get() on it yields an object
   * of that type and not a sync date itself.
   */
  private final Provider<PreferencesSyncDateDataStoreProvider> syncDateDataStoreProvider;

  public AccountModule_ProvideAccountServiceFactory(AccountModule module,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<JwtDecoderApi> jwtDecoderApiProvider,
      Provider<AndroidComponentTerminatorService> terminatorServiceProvider,
      Provider<MetadataRemovalService> metadataRemovalServiceProvider,
      Provider<RoleStore> roleStoreProvider, Provider<ExpiryStore> expiryStoreProvider,
      Provider<PreferencesSyncDateDataStoreProvider> syncDateDataStoreProvider) {
    // The constructor only stores the nine references and calls no provider, so building the
    // factory creates none of the dependencies.
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.jwtDecoderApiProvider = jwtDecoderApiProvider;
    this.terminatorServiceProvider = terminatorServiceProvider;
    this.metadataRemovalServiceProvider = metadataRemovalServiceProvider;
    this.roleStoreProvider = roleStoreProvider;
    this.expiryStoreProvider = expiryStoreProvider;
    this.syncDateDataStoreProvider = syncDateDataStoreProvider;
  }

  @Override
  public AccountService get() {
    // Each get() resolves all eight providers in argument order, from the auth service first to
    // the sync-date store last, and then calls the module. Nothing is cached here, so two calls
    // run provideAccountService twice.
    return provideAccountService(module, authServiceProvider.get(), userServiceProvider.get(), jwtDecoderApiProvider.get(), terminatorServiceProvider.get(), metadataRemovalServiceProvider.get(), roleStoreProvider.get(), expiryStoreProvider.get(), syncDateDataStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same providers in the same order and only
   * forwards them.
   */
  public static AccountModule_ProvideAccountServiceFactory create(AccountModule module,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<JwtDecoderApi> jwtDecoderApiProvider,
      Provider<AndroidComponentTerminatorService> terminatorServiceProvider,
      Provider<MetadataRemovalService> metadataRemovalServiceProvider,
      Provider<RoleStore> roleStoreProvider, Provider<ExpiryStore> expiryStoreProvider,
      Provider<PreferencesSyncDateDataStoreProvider> syncDateDataStoreProvider) {
    return new AccountModule_ProvideAccountServiceFactory(module, authServiceProvider, userServiceProvider, jwtDecoderApiProvider, terminatorServiceProvider, metadataRemovalServiceProvider, roleStoreProvider, expiryStoreProvider, syncDateDataStoreProvider);
  }

  public static AccountService provideAccountService(AccountModule instance,
      AuthService authService, UserService userService, JwtDecoderApi jwtDecoder,
      AndroidComponentTerminatorService terminatorService,
      MetadataRemovalService metadataRemovalService, RoleStore roleStore, ExpiryStore expiryStore,
      PreferencesSyncDateDataStoreProvider syncDateDataStore) {
    // A null from provideAccountService makes checkNotNullFromProvides throw, so get() either
    // returns a non-null AccountService or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(authService, userService, jwtDecoder, terminatorService, metadataRemovalService, roleStore, expiryStore, syncDateDataStore));
  }
}
