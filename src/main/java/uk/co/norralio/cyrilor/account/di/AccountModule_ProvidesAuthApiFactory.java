/*
 * Provides the AuthApi by resolving a Configuration, an OkHttp HttpLoggingInterceptor and an
 * ApplicationMetadataInterceptor and passing all three to AccountModule.providesAuthApi. Unlike
 * the UserApi factory, it takes no Authenticator or AuthInterceptor. AuthService is built from
 * AuthApi, and the Authenticator is built from AuthService, so requiring an Authenticator here
 * would form a dependency cycle.
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.norralio.authenticator.authapi.AuthApi;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.cyrilor.network.interceptor.ApplicationMetadataInterceptor;

public final class AccountModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final AccountModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider;

  public AccountModule_ProvidesAuthApiFactory(AccountModule module,
      Provider<Configuration> configurationProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.applicationMetadataInterceptorProvider = applicationMetadataInterceptorProvider;
  }

  @Override
  public AuthApi get() {
    // The three providers are asked in argument order on every call: configuration, then the
    // logging interceptor, then the metadata interceptor. The factory keeps no AuthApi between
    // calls.
    return providesAuthApi(module, configurationProvider.get(), loggingInterceptorProvider.get(), applicationMetadataInterceptorProvider.get());
  }

  public static AccountModule_ProvidesAuthApiFactory create(AccountModule module,
      Provider<Configuration> configurationProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider) {
    return new AccountModule_ProvidesAuthApiFactory(module, configurationProvider, loggingInterceptorProvider, applicationMetadataInterceptorProvider);
  }

  public static AuthApi providesAuthApi(AccountModule instance, Configuration configuration,
      HttpLoggingInterceptor loggingInterceptor,
      ApplicationMetadataInterceptor applicationMetadataInterceptor) {
    // If providesAuthApi returns null, checkNotNullFromProvides throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthApi(configuration, loggingInterceptor, applicationMetadataInterceptor));
  }
}
