/*
 * Supplies a retrofit RestAdapter built by RetrofitModule.provideArRestAdapter from an OkHttp 2
 * client. get() fetches the client from its provider on each call and passes it through the static
 * method, which throws a NullPointerException if the module returns null.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RetrofitModule_ProvideArRestAdapterFactory implements Factory<RestAdapter> {
  private final RetrofitModule module;
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvideArRestAdapterFactory(
      RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override public RestAdapter get() {
    // The client provider is consulted on every get(), so whether one client is reused depends on
    // how that provider is bound.
    return provideArRestAdapter(module, clientProvider.get());
  }

  public static RetrofitModule_ProvideArRestAdapterFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvideArRestAdapterFactory(module, clientProvider);
  }

  public static RestAdapter provideArRestAdapter(RetrofitModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideArRestAdapter(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
