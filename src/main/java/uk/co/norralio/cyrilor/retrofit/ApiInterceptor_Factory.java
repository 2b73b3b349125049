/*
 * Supplies ApiInterceptor objects to Dagger. get() asks the held provider for a TokenStore, and
 * newInstance() hands it to the ApiInterceptor constructor, which rejects null.
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenStore;

public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  public ApiInterceptor_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Every call builds a new interceptor, so none is shared across callers of this factory.
    return newInstance(tokenStoreProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<TokenStore> tokenStoreProvider) {
    return new ApiInterceptor_Factory(tokenStoreProvider);
  }

  public static ApiInterceptor newInstance(TokenStore tokenStore) {
    return new ApiInterceptor(tokenStore);
  }
}
