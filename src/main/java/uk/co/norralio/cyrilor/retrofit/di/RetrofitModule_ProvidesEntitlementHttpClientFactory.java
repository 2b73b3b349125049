/*
 * Supplies an OkHttpClient by handing an OkHttpClient.Builder and an EntitlementInterceptor to
 * RetrofitModule.providesEntitlementHttpClient. get() pulls one value from each provider on every
 * call and routes them through the static method. That method can also be called directly with
 * ready-made values, and on both paths it rejects a null result.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.norralio.cyrilor.network.interceptor.EntitlementInterceptor;

public final class RetrofitModule_ProvidesEntitlementHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<EntitlementInterceptor> entitlementInterceptorProvider;

  public RetrofitModule_ProvidesEntitlementHttpClientFactory(RetrofitModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<EntitlementInterceptor> entitlementInterceptorProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.entitlementInterceptorProvider = entitlementInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on each call, the builder before the interceptor, following
    // Java's left-to-right argument evaluation. Whether the values are fresh objects or shared
    // ones depends on the providers passed in.
    return providesEntitlementHttpClient(module, okHttpClientBuilderProvider.get(), entitlementInterceptorProvider.get());
  }

  public static RetrofitModule_ProvidesEntitlementHttpClientFactory create(RetrofitModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<EntitlementInterceptor> entitlementInterceptorProvider) {
    return new RetrofitModule_ProvidesEntitlementHttpClientFactory(module, okHttpClientBuilderProvider, entitlementInterceptorProvider);
  }

  public static OkHttpClient providesEntitlementHttpClient(RetrofitModule instance,
      OkHttpClient.Builder okHttpClientBuilder, EntitlementInterceptor entitlementInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesEntitlementHttpClient(okHttpClientBuilder, entitlementInterceptor));
  }
}
