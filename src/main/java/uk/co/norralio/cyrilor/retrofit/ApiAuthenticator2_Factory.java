/*
 * Supplies ApiAuthenticator2 objects to Dagger by taking a TokenService from the held provider and
 * passing it to the ApiAuthenticator2 constructor through newInstance().
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenService;

public final class ApiAuthenticator2_Factory implements Factory<ApiAuthenticator2> {
  private final Provider<TokenService> tokenServiceProvider;

  public ApiAuthenticator2_Factory(Provider<TokenService> tokenServiceProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public ApiAuthenticator2 get() {
    // The provider is asked again on every get(), and each call builds a new ApiAuthenticator2, so
    // this factory shares no instance.
    return newInstance(tokenServiceProvider.get());
  }

  public static ApiAuthenticator2_Factory create(
      Provider<TokenService> tokenServiceProvider) {
    return new ApiAuthenticator2_Factory(tokenServiceProvider);
  }

  public static ApiAuthenticator2 newInstance(TokenService tokenService) {
    return new ApiAuthenticator2(tokenService);
  }
}
