/*
 * Supplies QueryTokenInterceptor objects to Dagger. get() takes a TokenStore from the held
 * provider, and newInstance() passes it to the package-private constructor, which it can reach
 * because both share a package.
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenStore;

public final class QueryTokenInterceptor_Factory implements Factory<QueryTokenInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  public QueryTokenInterceptor_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public QueryTokenInterceptor get() {
    // A new interceptor is built on every call; the factory caches nothing.
    return newInstance(tokenStoreProvider.get());
  }

  public static QueryTokenInterceptor_Factory create(
      Provider<TokenStore> tokenStoreProvider) {
    return new QueryTokenInterceptor_Factory(tokenStoreProvider);
  }

  public static QueryTokenInterceptor newInstance(TokenStore tokenStore) {
    return new QueryTokenInterceptor(tokenStore);
  }
}
