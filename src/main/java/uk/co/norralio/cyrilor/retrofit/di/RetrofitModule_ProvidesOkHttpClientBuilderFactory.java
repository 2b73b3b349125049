/*
 * Assembles an OkHttpClient.Builder from five collaborators by delegating to
 * RetrofitModule.providesOkHttpClientBuilder: an auth interceptor, an authenticator, a logging
 * interceptor, an application metadata interceptor and a cache. The factory holds one provider per
 * collaborator plus the module. get() resolves all five on every call and passes them by position
 * to the static method, which enforces a non-null result. The same module instance is reused
 * across calls, so any state it keeps is shared by every builder produced.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.norralio.authenticator.session.AuthInterceptor;
import uk.co.norralio.authenticator.session.Authenticator;
import uk.co.norralio.cyrilor.network.interceptor.ApplicationMetadataInterceptor;

public final class RetrofitModule_ProvidesOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final RetrofitModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Stores references only and queries no provider until get(), so constructing the factory has no
   * effect on the collaborators.
   */
  public RetrofitModule_ProvidesOkHttpClientBuilderFactory(RetrofitModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.applicationMetadataInterceptorProvider = applicationMetadataInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The five values are resolved left to right in the order of the module method's parameters.
    // If one provider throws, the providers after it are never queried.
    return providesOkHttpClientBuilder(module, authInterceptorProvider.get(), authenticatorProvider.get(), loggingInterceptorProvider.get(), applicationMetadataInterceptorProvider.get(), cacheProvider.get());
  }

  public static RetrofitModule_ProvidesOkHttpClientBuilderFactory create(RetrofitModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApplicationMetadataInterceptor> applicationMetadataInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvidesOkHttpClientBuilderFactory(module, authInterceptorProvider, authenticatorProvider, loggingInterceptorProvider, applicationMetadataInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient.Builder providesOkHttpClientBuilder(RetrofitModule instance,
      AuthInterceptor authInterceptor, Authenticator authenticator,
      HttpLoggingInterceptor loggingInterceptor,
      ApplicationMetadataInterceptor applicationMetadataInterceptor, Cache cache) {
    // A null builder from the module raises a NullPointerException here, rather than failing later
    // when a client is built from it.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientBuilder(authInterceptor, authenticator, loggingInterceptor, applicationMetadataInterceptor, cache));
  }
}
