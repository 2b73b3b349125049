/*
 * Supplies the Retrofit instance for user-account calls to a Dagger graph by delegating to
 * HomeLocationModule.providesUserAccountRetrofit. Each get() call pulls an OkHttpClient and a
 * GsonConverterFactory from their providers and passes them, with the held module, to the static
 * helper, which rejects a null result.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HomeLocationModule_ProvidesUserAccountRetrofitFactory implements Factory<Retrofit> {
  private final HomeLocationModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public HomeLocationModule_ProvidesUserAccountRetrofitFactory(HomeLocationModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so both providers are queried again on every call.
    return providesUserAccountRetrofit(module, httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static HomeLocationModule_ProvidesUserAccountRetrofitFactory create(
      HomeLocationModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new HomeLocationModule_ProvidesUserAccountRetrofitFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit providesUserAccountRetrofit(HomeLocationModule instance,
      OkHttpClient httpClient, GsonConverterFactory gsonConverterFactory) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so null never enters the graph.
    return Preconditions.checkNotNull(instance.providesUserAccountRetrofit(httpClient, gsonConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
