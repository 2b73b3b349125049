/*
 * Supplies a retrofit RestAdapter built by RetrofitModule.provideNewsletterRestAdapter from an
 * OkHttp 2 client. It has the same shape as the other single-client adapter factories: get()
 * resolves the client, and the static method delegates to the module and rejects a null result.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RetrofitModule_ProvideNewsletterRestAdapterFactory implements Factory<RestAdapter> {
  private final RetrofitModule module;
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvideNewsletterRestAdapterFactory(
      RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override public RestAdapter get() {
    return provideNewsletterRestAdapter(module, clientProvider.get());
  }

  public static RetrofitModule_ProvideNewsletterRestAdapterFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvideNewsletterRestAdapterFactory(module, clientProvider);
  }

  /**
   * Can be called directly with a client that is already resolved, bypassing the providers. The
   * module and client are passed through unchanged.
   */
  public static RestAdapter provideNewsletterRestAdapter(RetrofitModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideNewsletterRestAdapter(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
