/*
 * Exposes RetrofitModule.provideOkHttpClient as the OkHttp 2 client binding whose type matches the
 * clientProvider of the RestAdapter factories here. get() takes no dependencies and delegates to
 * the static method, which rejects null.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule module) {
    // The module is called each time; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
