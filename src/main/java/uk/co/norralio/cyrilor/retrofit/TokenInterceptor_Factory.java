/*
 * Supplies TokenInterceptor objects to Dagger. get() takes a TokenService from the held provider,
 * and newInstance() passes it to the constructor, which rejects null through
 * Preconditions.checkNotNull.
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenService;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<TokenService> tokenServiceProvider;

  public TokenInterceptor_Factory(Provider<TokenService> tokenServiceProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Each call builds a new interceptor, so this factory shares no instance between callers.
    return newInstance(tokenServiceProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<TokenService> tokenServiceProvider) {
    return new TokenInterceptor_Factory(tokenServiceProvider);
  }

  public static TokenInterceptor newInstance(TokenService tokenService) {
    return new TokenInterceptor(tokenService);
  }
}
