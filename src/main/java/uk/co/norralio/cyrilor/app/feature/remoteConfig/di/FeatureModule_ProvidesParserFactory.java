/*
 * Supplies a Parser by giving the Gson instance from its provider to FeatureModule.providesParser
 * on each get() call, and rejects a null result through the static helper.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.preferences.Parser;

public final class FeatureModule_ProvidesParserFactory implements Provider {
  private final FeatureModule module;

  private final Provider<Gson> gsonProvider;

  public FeatureModule_ProvidesParserFactory(FeatureModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Parser get() {
    return providesParser(module, gsonProvider.get());
  }

  public static FeatureModule_ProvidesParserFactory create(FeatureModule module,
      Provider<Gson> gsonProvider) {
    return new FeatureModule_ProvidesParserFactory(module, gsonProvider);
  }

  public static Parser providesParser(FeatureModule instance, Gson gson) {
    // A null Parser from the module throws a NullPointerException here, before any preferences
    // code that takes this Parser can receive it.
    return Preconditions.checkNotNullFromProvides(instance.providesParser(gson));
  }
}
