/*
 * Hands out an ActiveStyle by calling the held LayerModule's providerActiveLayer with a Context
 * read from the injected provider on every get call, so any reuse of instances rests with the
 * module and that provider.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.styles.ActiveStyle;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LayerModule_ProviderActiveLayerFactory implements Factory<ActiveStyle> {
  private final LayerModule module;

  private final Provider<Context> appContextProvider;

  public LayerModule_ProviderActiveLayerFactory(
      LayerModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActiveStyle get() {
    return providerActiveLayer(module, appContextProvider.get());
  }

  public static LayerModule_ProviderActiveLayerFactory create(
      LayerModule module, Provider<Context> appContextProvider) {
    return new LayerModule_ProviderActiveLayerFactory(module, appContextProvider);
  }

  public static ActiveStyle providerActiveLayer(LayerModule instance, Context appContext) {
    // A null from the module fails here with this message instead of reaching the caller, so
    // neither get nor this static entry ever returns null.
    return Preconditions.checkNotNull(
        instance.providerActiveLayer(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
