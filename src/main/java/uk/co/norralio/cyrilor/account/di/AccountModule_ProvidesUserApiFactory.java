/*
 * Builds the UserApi from five inputs: a Configuration, an Authenticator, an AuthInterceptor, an
 * OkHttp HttpLoggingInterceptor and an ApplicationMetadataInterceptor, all passed to
 * AccountModule.providesUserApi. The Authenticator is built from AuthService, which is built from
 * AuthApi, so asking for a UserApi can pull in that whole chain. The resulting UserApi feeds the
 * UserService factory.
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.norralio.authenticator.session.AuthInterceptor;
import uk.co.norralio.authenticator.session.Authenticator;
import uk.co.norralio.authenticator.userapi.UserApi;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.cyrilor.network.interceptor.ApplicationMetadataInterceptor;

public final class AccountModule_ProvidesUserApiFactory implements Factory<UserApi> {
  /**
   * The module whose providesUserApi does the construction; it is shared by every get() call.
   */
  private final AccountModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The AuthApi factory takes the same interceptor type, alongside a logging interceptor.
   */
  private final Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider;

  public AccountModule_ProvidesUserApiFactory(AccountModule module,
      Provider<Configuration> configurationProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.applicationMetadataInterceptorProvider = applicationMetadataInterceptorProvider;
  }

  @Override
  public UserApi get() {
    // The five providers are asked in argument order on every call, from the Configuration first
    // to the metadata interceptor last. The factory keeps no UserApi between calls.
    return providesUserApi(module, configurationProvider.get(), authenticatorProvider.get(), authInterceptorProvider.get(), loggingInterceptorProvider.get(), applicationMetadataInterceptorProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and only stores them,
   * without resolving any.
   */
  public static AccountModule_ProvidesUserApiFactory create(AccountModule module,
      Provider<Configuration> configurationProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider) {
    return new AccountModule_ProvidesUserApiFactory(module, configurationProvider, authenticatorProvider, authInterceptorProvider, loggingInterceptorProvider, applicationMetadataInterceptorProvider);
  }

  public static UserApi providesUserApi(AccountModule instance, Configuration configuration,
      Authenticator authenticator, AuthInterceptor authInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      ApplicationMetadataInterceptor applicationMetadataInterceptor) {
    // A null result from providesUserApi makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserApi(configuration, authenticator, authInterceptor, loggingInterceptor, applicationMetadataInterceptor));
  }
}
