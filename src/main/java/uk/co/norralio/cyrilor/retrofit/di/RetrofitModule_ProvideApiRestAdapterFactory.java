/*
 * Supplies a retrofit RestAdapter to the Dagger graph by handing four resolved dependencies to
 * RetrofitModule.provideApiRestAdapter. Each get() pulls an ApiAuthenticator, an ApiInterceptor,
 * an OkHttp 2 client and a TokenInterceptor from their providers, in that order, and passes them
 * to the static method. The static method rejects a null result from the module. The same module
 * instance is used on every call.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor;

public final class RetrofitModule_ProvideApiRestAdapterFactory implements Factory<RestAdapter> {
  /**
   * The module whose provideApiRestAdapter method builds the adapter; this class only gathers the
   * arguments for it.
   */
  private final RetrofitModule module;
  private final Provider<ApiAuthenticator> apiAuthenticatorProvider;
  private final Provider<ApiInterceptor> apiInterceptorProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public RetrofitModule_ProvideApiRestAdapterFactory(
      RetrofitModule module,
      Provider<ApiAuthenticator> apiAuthenticatorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.apiAuthenticatorProvider = apiAuthenticatorProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.clientProvider = clientProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override public RestAdapter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed on
    // every call. Nothing is cached here, so each call gets whatever each provider returns at that
    // moment.
    return provideApiRestAdapter(module, apiAuthenticatorProvider.get(), apiInterceptorProvider.get(), clientProvider.get(), tokenInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideApiRestAdapterFactory create(RetrofitModule module, Provider<ApiAuthenticator> apiAuthenticatorProvider, Provider<ApiInterceptor> apiInterceptorProvider, Provider<OkHttpClient> clientProvider, Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new RetrofitModule_ProvideApiRestAdapterFactory(module, apiAuthenticatorProvider, apiInterceptorProvider, clientProvider, tokenInterceptorProvider);
  }

  /**
   * Static entry point that works without a factory instance. The parameter named
   * apiInterceptorProvider holds an ApiInterceptor that is already resolved, not a provider.
   */
  public static RestAdapter provideApiRestAdapter(RetrofitModule module, ApiAuthenticator apiAuthenticator, ApiInterceptor apiInterceptorProvider, OkHttpClient client, TokenInterceptor tokenInterceptor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(module.provideApiRestAdapter(apiAuthenticator, apiInterceptorProvider, client, tokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
