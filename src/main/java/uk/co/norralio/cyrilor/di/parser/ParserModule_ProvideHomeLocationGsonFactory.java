/*
 * Supplies the Gson used for home-location parsing as a Dagger Factory. Each call to get() pulls a
 * GsonBuilder and a CoordinatesTypeAdapter from their providers and passes both to the module's
 * provideHomeLocationGson. Because of this, every call asks the module again rather than reusing
 * an earlier result.
 */
package uk.co.norralio.cyrilor.di.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.homelocation.api.adapter.CoordinatesTypeAdapter;

public final class ParserModule_ProvideHomeLocationGsonFactory implements Factory<Gson> {
  private final ParserModule module;

  private final Provider<GsonBuilder> builderProvider;

  private final Provider<CoordinatesTypeAdapter> adapterProvider;

  public ParserModule_ProvideHomeLocationGsonFactory(ParserModule module,
      Provider<GsonBuilder> builderProvider, Provider<CoordinatesTypeAdapter> adapterProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Gson get() {
    return provideHomeLocationGson(module, builderProvider.get(), adapterProvider.get());
  }

  public static ParserModule_ProvideHomeLocationGsonFactory create(ParserModule module,
      Provider<GsonBuilder> builderProvider, Provider<CoordinatesTypeAdapter> adapterProvider) {
    return new ParserModule_ProvideHomeLocationGsonFactory(module, builderProvider, adapterProvider);
  }

  public static Gson provideHomeLocationGson(ParserModule module, GsonBuilder builder,
      CoordinatesTypeAdapter adapter) {
    // This helper is static, so a caller that already holds the three arguments can skip the
    // providers. A null from the module method throws NullPointerException here instead of
    // reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideHomeLocationGson(builder, adapter));
  }
}
