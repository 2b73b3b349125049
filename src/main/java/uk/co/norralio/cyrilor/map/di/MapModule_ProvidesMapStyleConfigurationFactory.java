/*
 * Assembles a MapStyleConfiguration from ten MapStyle values by handing them to
 * MapModule.providesMapStyleConfiguration. The factory holds the module and one provider per
 * style. get() resolves all of them and forwards the results through the static
 * providesMapStyleConfiguration, which rejects a null result. create and the constructor are
 * interchangeable ways to build the factory from the same eleven arguments.
 */
package uk.co.norralio.cyrilor.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.config.MapStyleConfiguration;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;

public final class MapModule_ProvidesMapStyleConfigurationFactory implements Factory<MapStyleConfiguration> {
  private final MapModule module;

  /**
   * Each of the ten style providers has the same Provider<MapStyle> type. The compiler therefore
   * cannot catch a mix-up between, say, leisure25k and leisure50k, and only argument order keeps
   * each style in its slot.
   */
  private final Provider<MapStyle> standardProvider;

  private final Provider<MapStyle> aerialProvider;

  private final Provider<MapStyle> greenspaceProvider;

  private final Provider<MapStyle> leisureGroupProvider;

  private final Provider<MapStyle> leisureProvider;

  private final Provider<MapStyle> leisure25kProvider;

  private final Provider<MapStyle> leisure50kProvider;

  private final Provider<MapStyle> nationalCycleNetworkProvider;

  private final Provider<MapStyle> nightProvider;

  private final Provider<MapStyle> offroadProvider;

  /**
   * Parameters run in the same order as the module method's style parameters, from standard to
   * offroad. Keep the constructor, create, get and the static method in that one order, or styles
   * are passed silently to the wrong slot.
   */
  public MapModule_ProvidesMapStyleConfigurationFactory(MapModule module,
      Provider<MapStyle> standardProvider, Provider<MapStyle> aerialProvider,
      Provider<MapStyle> greenspaceProvider, Provider<MapStyle> leisureGroupProvider,
      Provider<MapStyle> leisureProvider, Provider<MapStyle> leisure25kProvider,
      Provider<MapStyle> leisure50kProvider, Provider<MapStyle> nationalCycleNetworkProvider,
      Provider<MapStyle> nightProvider, Provider<MapStyle> offroadProvider) {
    this.module = module;
    this.standardProvider = standardProvider;
    this.aerialProvider = aerialProvider;
    this.greenspaceProvider = greenspaceProvider;
    this.leisureGroupProvider = leisureGroupProvider;
    this.leisureProvider = leisureProvider;
    this.leisure25kProvider = leisure25kProvider;
    this.leisure50kProvider = leisure50kProvider;
    this.nationalCycleNetworkProvider = nationalCycleNetworkProvider;
    this.nightProvider = nightProvider;
    this.offroadProvider = offroadProvider;
  }

  /**
   * All ten providers are resolved on every call, even if the module uses only some of them. A
   * costly or failing style provider affects every configuration request.
   */
  @Override
  public MapStyleConfiguration get() {
    return providesMapStyleConfiguration(module, standardProvider.get(), aerialProvider.get(), greenspaceProvider.get(), leisureGroupProvider.get(), leisureProvider.get(), leisure25kProvider.get(), leisure50kProvider.get(), nationalCycleNetworkProvider.get(), nightProvider.get(), offroadProvider.get());
  }

  public static MapModule_ProvidesMapStyleConfigurationFactory create(MapModule module,
      Provider<MapStyle> standardProvider, Provider<MapStyle> aerialProvider,
      Provider<MapStyle> greenspaceProvider, Provider<MapStyle> leisureGroupProvider,
      Provider<MapStyle> leisureProvider, Provider<MapStyle> leisure25kProvider,
      Provider<MapStyle> leisure50kProvider, Provider<MapStyle> nationalCycleNetworkProvider,
      Provider<MapStyle> nightProvider, Provider<MapStyle> offroadProvider) {
    return new MapModule_ProvidesMapStyleConfigurationFactory(module, standardProvider, aerialProvider, greenspaceProvider, leisureGroupProvider, leisureProvider, leisure25kProvider, leisure50kProvider, nationalCycleNetworkProvider, nightProvider, offroadProvider);
  }

  public static MapStyleConfiguration providesMapStyleConfiguration(MapModule instance,
      MapStyle standard, MapStyle aerial, MapStyle greenspace, MapStyle leisureGroup,
      MapStyle leisure, MapStyle leisure25k, MapStyle leisure50k, MapStyle nationalCycleNetwork,
      MapStyle night, MapStyle offroad) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here,
    // before the value can reach any consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMapStyleConfiguration(standard, aerial, greenspace, leisureGroup, leisure, leisure25k, leisure50k, nationalCycleNetwork, night, offroad));
  }
}
