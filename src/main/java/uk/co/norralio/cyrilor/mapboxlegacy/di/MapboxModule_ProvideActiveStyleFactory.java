/*
 * Supplies the active OsStyle by resolving the ActiveStyle and eight named style providers, then
 * delegating to MapboxModule.provideActiveStyle and rejecting a null result. The providers are set
 * once by the constructor and read on each get call.
 */
package uk.co.norralio.cyrilor.mapboxlegacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class MapboxModule_ProvideActiveStyleFactory implements Factory<OsStyle> {
  /**
   * Module whose provideActiveStyle makes the final choice; it is passed to the static method on
   * every get.
   */
  private final MapboxModule module;

  /**
   * Source of the layer name that decides which style is returned.
   */
  private final Provider<ActiveStyle> layerProvider;

  private final Provider<OsStyle> standardProvider;

  private final Provider<OsStyle> nightProvider;

  private final Provider<OsStyle> aerialProvider;

  private final Provider<OsStyle> greenspaceProvider;

  private final Provider<OsStyle> leisureProvider;

  private final Provider<OsStyle> leisure25kProvider;

  private final Provider<OsStyle> leisure50kProvider;

  private final Provider<OsStyle> offroadRoutingProvider;

  /**
   * The eight style providers are forwarded by position, so they must follow the module method's
   * parameter order: standard, night, aerial, greenspace, leisure, 25k, 50k, offroad routing.
   */
  public MapboxModule_ProvideActiveStyleFactory(
      MapboxModule module,
      Provider<ActiveStyle> layerProvider,
      Provider<OsStyle> standardProvider,
      Provider<OsStyle> nightProvider,
      Provider<OsStyle> aerialProvider,
      Provider<OsStyle> greenspaceProvider,
      Provider<OsStyle> leisureProvider,
      Provider<OsStyle> leisure25kProvider,
      Provider<OsStyle> leisure50kProvider,
      Provider<OsStyle> offroadRoutingProvider) {
    this.module = module;
    this.layerProvider = layerProvider;
    this.standardProvider = standardProvider;
    this.nightProvider = nightProvider;
    this.aerialProvider = aerialProvider;
    this.greenspaceProvider = greenspaceProvider;
    this.leisureProvider = leisureProvider;
    this.leisure25kProvider = leisure25kProvider;
    this.leisure50kProvider = leisure50kProvider;
    this.offroadRoutingProvider = offroadRoutingProvider;
  }

  @Override
  public OsStyle get() {
    // Every call resolves all nine providers, so each style object is obtained even though only
    // one is returned.
    return provideActiveStyle(module, layerProvider.get(), standardProvider.get(), nightProvider.get(), aerialProvider.get(), greenspaceProvider.get(), leisureProvider.get(), leisure25kProvider.get(), leisure50kProvider.get(), offroadRoutingProvider.get());
  }

  public static MapboxModule_ProvideActiveStyleFactory create(MapboxModule module,
      Provider<ActiveStyle> layerProvider, Provider<OsStyle> standardProvider,
      Provider<OsStyle> nightProvider, Provider<OsStyle> aerialProvider,
      Provider<OsStyle> greenspaceProvider, Provider<OsStyle> leisureProvider,
      Provider<OsStyle> leisure25kProvider, Provider<OsStyle> leisure50kProvider,
      Provider<OsStyle> offroadRoutingProvider) {
    return new MapboxModule_ProvideActiveStyleFactory(module, layerProvider, standardProvider, nightProvider, aerialProvider, greenspaceProvider, leisureProvider, leisure25kProvider, leisure50kProvider, offroadRoutingProvider);
  }

  /**
   * A null result from the module raises NullPointerException with the given message instead of
   * being passed on.
   */
  public static OsStyle provideActiveStyle(MapboxModule instance, ActiveStyle layer,
      OsStyle standard, OsStyle night, OsStyle aerial, OsStyle greenspace, OsStyle leisure,
      OsStyle leisure25k, OsStyle leisure50k, OsStyle offroad_routing) {
    return Preconditions.checkNotNull(instance.provideActiveStyle(layer, standard, night, aerial, greenspace, leisure, leisure25k, leisure50k, offroad_routing), "Cannot return null from a non-@Nullable @Provides method");
  }
}
