/*
 * Supplies QueryRefreshTokenInterceptor objects to Dagger. newInstance() can reach the
 * package-private constructor because both classes share a package.
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenService;

public final class QueryRefreshTokenInterceptor_Factory implements Factory<QueryRefreshTokenInterceptor> {
  private final Provider<TokenService> tokenServiceProvider;

  public QueryRefreshTokenInterceptor_Factory(Provider<TokenService> tokenServiceProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public QueryRefreshTokenInterceptor get() {
    // Each call takes a TokenService from the provider and builds a fresh interceptor, so a new
    // TokenService lookup happens per instance. create() only stores the provider.
    return newInstance(tokenServiceProvider.get());
  }

  public static QueryRefreshTokenInterceptor_Factory create(
      Provider<TokenService> tokenServiceProvider) {
    return new QueryRefreshTokenInterceptor_Factory(tokenServiceProvider);
  }

  public static QueryRefreshTokenInterceptor newInstance(TokenService tokenService) {
    return new QueryRefreshTokenInterceptor(tokenService);
  }
}
