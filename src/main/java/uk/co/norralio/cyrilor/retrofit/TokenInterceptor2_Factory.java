/*
 * Supplies TokenInterceptor2 objects to Dagger by taking a TokenService from the held provider and
 * handing it to the constructor through newInstance().
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenService;

public final class TokenInterceptor2_Factory implements Factory<TokenInterceptor2> {
  private final Provider<TokenService> tokenServiceProvider;

  public TokenInterceptor2_Factory(Provider<TokenService> tokenServiceProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public TokenInterceptor2 get() {
    // The provider is consulted on each call and a new interceptor is returned each time; create()
    // only wraps the provider.
    return newInstance(tokenServiceProvider.get());
  }

  public static TokenInterceptor2_Factory create(Provider<TokenService> tokenServiceProvider) {
    return new TokenInterceptor2_Factory(tokenServiceProvider);
  }

  public static TokenInterceptor2 newInstance(TokenService tokenService) {
    return new TokenInterceptor2(tokenService);
  }
}
