/*
 * Turns HomeLocationModule.providesHomeLocationGson into a Dagger Factory. get() takes a
 * GsonBuilder and a CoordinatesTypeAdapter from the two providers and passes them, with the
 * module, to the static helper, which calls the module method. create() builds the factory from
 * the module and both providers.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.homelocation.api.adapter.CoordinatesTypeAdapter;

public final class HomeLocationModule_ProvidesHomeLocationGsonFactory implements Factory<Gson> {
  private final HomeLocationModule module;

  private final Provider<GsonBuilder> builderProvider;

  private final Provider<CoordinatesTypeAdapter> adapterProvider;

  public HomeLocationModule_ProvidesHomeLocationGsonFactory(HomeLocationModule module,
      Provider<GsonBuilder> builderProvider, Provider<CoordinatesTypeAdapter> adapterProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Gson get() {
    // This factory does not cache. Each get() runs the module method again, which registers the
    // adapter on whatever builder the provider returns and creates a new Gson. The @Singleton
    // scope on the module method must be applied by whatever wraps this factory.
    return providesHomeLocationGson(module, builderProvider.get(), adapterProvider.get());
  }

  public static HomeLocationModule_ProvidesHomeLocationGsonFactory create(HomeLocationModule module,
      Provider<GsonBuilder> builderProvider, Provider<CoordinatesTypeAdapter> adapterProvider) {
    return new HomeLocationModule_ProvidesHomeLocationGsonFactory(module, builderProvider, adapterProvider);
  }

  public static Gson providesHomeLocationGson(HomeLocationModule instance, GsonBuilder builder,
      CoordinatesTypeAdapter adapter) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesHomeLocationGson(builder, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
