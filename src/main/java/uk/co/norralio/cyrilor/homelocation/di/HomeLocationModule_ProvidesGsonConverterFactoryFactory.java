/*
 * Turns HomeLocationModule.providesGsonConverterFactory into a Dagger Factory. get() takes a Gson
 * from the stored provider and passes it, with the module, to the static helper that calls the
 * module method, so each call yields a new converter factory. create() builds the factory from a
 * module and a Gson provider.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class HomeLocationModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final HomeLocationModule module;

  private final Provider<Gson> gsonProvider;

  public HomeLocationModule_ProvidesGsonConverterFactoryFactory(HomeLocationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The provider is queried on every call, so the converter wraps whatever Gson that binding
    // currently supplies.
    return providesGsonConverterFactory(module, gsonProvider.get());
  }

  public static HomeLocationModule_ProvidesGsonConverterFactoryFactory create(
      HomeLocationModule module, Provider<Gson> gsonProvider) {
    return new HomeLocationModule_ProvidesGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory providesGsonConverterFactory(HomeLocationModule instance,
      Gson gson) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
