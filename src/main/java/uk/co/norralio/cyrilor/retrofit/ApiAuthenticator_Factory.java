/*
 * Supplies ApiAuthenticator objects to Dagger. get() takes a TokenService from the held provider,
 * and newInstance() passes it to the constructor, which rejects null through
 * Preconditions.checkNotNull.
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenService;

public final class ApiAuthenticator_Factory implements Factory<ApiAuthenticator> {
  private final Provider<TokenService> tokenServiceProvider;

  public ApiAuthenticator_Factory(Provider<TokenService> tokenServiceProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public ApiAuthenticator get() {
    // A new ApiAuthenticator is built on each call, and create() only wraps the provider.
    return newInstance(tokenServiceProvider.get());
  }

  public static ApiAuthenticator_Factory create(Provider<TokenService> tokenServiceProvider) {
    return new ApiAuthenticator_Factory(tokenServiceProvider);
  }

  public static ApiAuthenticator newInstance(TokenService tokenService) {
    return new ApiAuthenticator(tokenService);
  }
}
