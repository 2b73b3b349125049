/*
 * Supplies a retrofit RestAdapter from RetrofitModule.provideIteApiRestAdapter by combining an
 * OkHttp 2 client with a QueryTokenInterceptor. On every get() the client is resolved before the
 * interceptor and both are passed through the static method. A null result from the module becomes
 * a NullPointerException.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.retrofit.QueryTokenInterceptor;

public final class RetrofitModule_ProvideIteApiRestAdapterFactory implements Factory<RestAdapter> {
  private final RetrofitModule module;
  private final Provider<OkHttpClient> clientProvider;
  /**
   * Source of the interceptor handed to the module along with the client. It is resolved only when
   * get() runs, not when the factory is constructed.
   */
  private final Provider<QueryTokenInterceptor> queryTokenInterceptorProvider;

  public RetrofitModule_ProvideIteApiRestAdapterFactory(
      RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<QueryTokenInterceptor> queryTokenInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.queryTokenInterceptorProvider = queryTokenInterceptorProvider;
  }

  @Override public RestAdapter get() {
    return provideIteApiRestAdapter(module, clientProvider.get(), queryTokenInterceptorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no checks on the module or the providers
   * passed in.
   */
  public static RetrofitModule_ProvideIteApiRestAdapterFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<QueryTokenInterceptor> queryTokenInterceptorProvider) {
    return new RetrofitModule_ProvideIteApiRestAdapterFactory(module, clientProvider, queryTokenInterceptorProvider);
  }

  public static RestAdapter provideIteApiRestAdapter(RetrofitModule module, OkHttpClient client, QueryTokenInterceptor queryTokenInterceptor) {
    return Preconditions.checkNotNull(module.provideIteApiRestAdapter(client, queryTokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
