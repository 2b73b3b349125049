/*
 * Builds an ActiveStyleProvider by taking a Context, Preferences, a MapStyleConfiguration and four
 * MapStyle values from their providers and passing them to MapModule.providesActiveStyleProvider.
 * An instance keeps the module and the providers and resolves the providers only when get() is
 * called. The static methods let a caller build the factory from providers, or run the module
 * method directly with values it already holds.
 */
package uk.co.norralio.cyrilor.map.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.config.MapStyleConfiguration;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.preferences.Preferences;

public final class MapModule_ProvidesActiveStyleProviderFactory implements Factory<ActiveStyleProvider> {
  private final MapModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MapStyleConfiguration> configurationProvider;

  /**
   * The four Provider<MapStyle> fields share one type, so only their position tells them apart.
   * Swapping any two in the constructor or in create still compiles, but the module then receives
   * the wrong style in that slot.
   */
  private final Provider<MapStyle> standardProvider;

  private final Provider<MapStyle> greenspaceProvider;

  private final Provider<MapStyle> nationalCycleNetworkProvider;

  private final Provider<MapStyle> offroadProvider;

  public MapModule_ProvidesActiveStyleProviderFactory(MapModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<MapStyleConfiguration> configurationProvider,
      Provider<MapStyle> standardProvider, Provider<MapStyle> greenspaceProvider,
      Provider<MapStyle> nationalCycleNetworkProvider, Provider<MapStyle> offroadProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
    this.standardProvider = standardProvider;
    this.greenspaceProvider = greenspaceProvider;
    this.nationalCycleNetworkProvider = nationalCycleNetworkProvider;
    this.offroadProvider = offroadProvider;
  }

  /**
   * Every provider is called on each invocation, left to right from context to offroad. Any work
   * or side effects those providers carry are therefore repeated for each get().
   */
  @Override
  public ActiveStyleProvider get() {
    return providesActiveStyleProvider(module, contextProvider.get(), preferencesProvider.get(), configurationProvider.get(), standardProvider.get(), greenspaceProvider.get(), nationalCycleNetworkProvider.get(), offroadProvider.get());
  }

  public static MapModule_ProvidesActiveStyleProviderFactory create(MapModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<MapStyleConfiguration> configurationProvider,
      Provider<MapStyle> standardProvider, Provider<MapStyle> greenspaceProvider,
      Provider<MapStyle> nationalCycleNetworkProvider, Provider<MapStyle> offroadProvider) {
    return new MapModule_ProvidesActiveStyleProviderFactory(module, contextProvider, preferencesProvider, configurationProvider, standardProvider, greenspaceProvider, nationalCycleNetworkProvider, offroadProvider);
  }

  public static ActiveStyleProvider providesActiveStyleProvider(MapModule instance,
      Context context, Preferences preferences, MapStyleConfiguration configuration,
      MapStyle standard, MapStyle greenspace, MapStyle nationalCycleNetwork, MapStyle offroad) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller receives a null ActiveStyleProvider through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesActiveStyleProvider(context, preferences, configuration, standard, greenspace, nationalCycleNetwork, offroad));
  }
}
