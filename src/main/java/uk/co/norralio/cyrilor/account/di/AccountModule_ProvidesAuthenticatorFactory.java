/*
 * Supplies an Authenticator built by AccountModule.providesAuthenticator from an AuthService and a
 * SessionExpireListener, both taken from providers when get() runs. The resulting Authenticator is
 * one of the inputs of the UserApi factory.
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.authenticator.authapi.AuthService;
import uk.co.norralio.authenticator.session.Authenticator;
import uk.co.norralio.cyrilor.network.SessionExpireListener;

public final class AccountModule_ProvidesAuthenticatorFactory implements Factory<Authenticator> {
  private final AccountModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<SessionExpireListener> sessionExpireListenerProvider;

  public AccountModule_ProvidesAuthenticatorFactory(AccountModule module,
      Provider<AuthService> authServiceProvider,
      Provider<SessionExpireListener> sessionExpireListenerProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.sessionExpireListenerProvider = sessionExpireListenerProvider;
  }

  @Override
  public Authenticator get() {
    // The AuthService is resolved before the listener. Each call builds again through the module,
    // and no Authenticator is kept here.
    return providesAuthenticator(module, authServiceProvider.get(), sessionExpireListenerProvider.get());
  }

  public static AccountModule_ProvidesAuthenticatorFactory create(AccountModule module,
      Provider<AuthService> authServiceProvider,
      Provider<SessionExpireListener> sessionExpireListenerProvider) {
    return new AccountModule_ProvidesAuthenticatorFactory(module, authServiceProvider, sessionExpireListenerProvider);
  }

  public static Authenticator providesAuthenticator(AccountModule instance, AuthService authService,
      SessionExpireListener sessionExpireListener) {
    // A null from the module makes checkNotNullFromProvides throw, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticator(authService, sessionExpireListener));
  }
}
