/*
 * Supplies ApiInterceptor2 objects to Dagger, taking a TokenStore from the held provider on each
 * get() and passing it to the constructor through newInstance().
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenStore;

public final class ApiInterceptor2_Factory implements Factory<ApiInterceptor2> {
  /**
   * Asked once per get() call; the factory keeps no TokenStore of its own.
   */
  private final Provider<TokenStore> mTokenStoreProvider;

  public ApiInterceptor2_Factory(Provider<TokenStore> mTokenStoreProvider) {
    this.mTokenStoreProvider = mTokenStoreProvider;
  }

  @Override
  public ApiInterceptor2 get() {
    return newInstance(mTokenStoreProvider.get());
  }

  public static ApiInterceptor2_Factory create(Provider<TokenStore> mTokenStoreProvider) {
    return new ApiInterceptor2_Factory(mTokenStoreProvider);
  }

  public static ApiInterceptor2 newInstance(TokenStore tokenStore) {
    return new ApiInterceptor2(tokenStore);
  }
}
