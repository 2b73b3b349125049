/*
 * Supplies a Gson instance by resolving a GsonBuilder from its provider and passing it to
 * RetrofitModule.providesGson. Each get() fetches the builder again, so the module method receives
 * whatever builder that provider returns at the time, configured or not.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;
  private final Provider<GsonBuilder> builderProvider;

  public RetrofitModule_ProvidesGsonFactory(RetrofitModule module, Provider<GsonBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override public Gson get() {
    return providesGson(module, builderProvider.get());
  }

  public static RetrofitModule_ProvidesGsonFactory create(RetrofitModule module, Provider<GsonBuilder> builderProvider) {
    return new RetrofitModule_ProvidesGsonFactory(module, builderProvider);
  }

  public static Gson providesGson(RetrofitModule module, GsonBuilder builder) {
    // A null Gson from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesGson(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
