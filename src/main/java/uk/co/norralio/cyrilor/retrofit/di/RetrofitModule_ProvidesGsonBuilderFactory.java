/*
 * Exposes RetrofitModule.providesGsonBuilder as a GsonBuilder binding with no dependencies. get()
 * delegates to the static method, which throws a NullPointerException if the module returns null.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesGsonBuilderFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override public GsonBuilder get() {
    // Returns whatever builder the module produces on this call. The Gson factory takes its
    // builder from a provider of this type.
    return providesGsonBuilder(module);
  }

  public static RetrofitModule_ProvidesGsonBuilderFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGsonBuilderFactory(module);
  }

  public static GsonBuilder providesGsonBuilder(RetrofitModule module) {
    return Preconditions.checkNotNull(module.providesGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
