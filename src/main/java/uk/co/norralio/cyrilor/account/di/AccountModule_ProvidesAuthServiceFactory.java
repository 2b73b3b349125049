/*
 * Creates an AuthService from an AuthApi, a SessionStorage and a Gson by resolving their providers
 * inside get() and handing them to AccountModule.providesAuthService. This AuthService in turn
 * feeds the Authenticator, session migration and account service factories.
 */
package uk.co.norralio.cyrilor.account.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.authenticator.authapi.AuthApi;
import uk.co.norralio.authenticator.authapi.AuthService;
import uk.co.norralio.authenticator.session.SessionStorage;

public final class AccountModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  /**
   * Module instance shared by all get() calls; it performs the actual construction.
   */
  private final AccountModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<Gson> gsonProvider;

  public AccountModule_ProvidesAuthServiceFactory(AccountModule module,
      Provider<AuthApi> authApiProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthService get() {
    // The AuthApi is asked first, then the session storage, then Gson. Each get() repeats all
    // three lookups and calls the module again.
    return providesAuthService(module, authApiProvider.get(), sessionStorageProvider.get(), gsonProvider.get());
  }

  public static AccountModule_ProvidesAuthServiceFactory create(AccountModule module,
      Provider<AuthApi> authApiProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<Gson> gsonProvider) {
    return new AccountModule_ProvidesAuthServiceFactory(module, authApiProvider, sessionStorageProvider, gsonProvider);
  }

  public static AuthService providesAuthService(AccountModule instance, AuthApi authApi,
      SessionStorage sessionStorage, Gson gson) {
    // If the module returns null, checkNotNullFromProvides throws instead of returning the null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthService(authApi, sessionStorage, gson));
  }
}
