/*
 * Dagger Factory that builds a TokenService from a TimeService, a TokenApi and a TokenStore. On
 * every get call each of these is drawn from its provider and passed, in that order, to the
 * module's provideTokenService. The static provideTokenService wraps the module call in a null
 * check, and create is a static shorthand for the constructor.
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.TimeService;
import uk.co.norralio.cyrilor.account.token.TokenApi;
import uk.co.norralio.cyrilor.account.token.TokenService;
import uk.co.norralio.cyrilor.account.token.TokenStore;

public final class AccountModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  private final AccountModule module;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<TokenApi> tokenApiProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public AccountModule_ProvideTokenServiceFactory(
      AccountModule module,
      Provider<TimeService> timeServiceProvider,
      Provider<TokenApi> tokenApiProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.module = module;
    this.timeServiceProvider = timeServiceProvider;
    this.tokenApiProvider = tokenApiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public TokenService get() {
    // TokenService's constructor also requires a client credentials provider, which is not among
    // these inputs, so the module method has to supply it to produce a complete instance.
    return provideTokenService(
        module,
        timeServiceProvider.get(),
        tokenApiProvider.get(),
        tokenStoreProvider.get());
  }

  public static AccountModule_ProvideTokenServiceFactory create(
      AccountModule module,
      Provider<TimeService> timeServiceProvider,
      Provider<TokenApi> tokenApiProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new AccountModule_ProvideTokenServiceFactory(module, timeServiceProvider, tokenApiProvider, tokenStoreProvider);
  }

  public static TokenService provideTokenService(AccountModule instance,
      TimeService timeService,
      TokenApi tokenApi,
      TokenStore tokenStore) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTokenService(timeService, tokenApi, tokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
