/*
 * Dagger factory that builds the BasemapCatalog from eight OsStyle providers. Its get() pulls one
 * style from each provider and passes them to the module method, and the result is checked to be
 * non-null before it is returned. The factory caches nothing, so each get() builds a new catalog
 * and asks every provider again.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class LayerModule_ProvideBasemapCatalogFactory implements Factory<BasemapCatalog> {
  private final LayerModule module;

  /**
   * The styles are only requested at get() time, so creating this factory builds no style.
   */
  private final Provider<OsStyle> standardStyleProvider;

  private final Provider<OsStyle> aerialStyleProvider;

  private final Provider<OsStyle> leisureStyleProvider;

  private final Provider<OsStyle> leisure25kStyleProvider;

  private final Provider<OsStyle> leisure50kStyleProvider;

  private final Provider<OsStyle> nightStyleProvider;

  private final Provider<OsStyle> greenspaceStyleProvider;

  private final Provider<OsStyle> offroadRoutingStyleProvider;

  /**
   * Each provider must belong to the matching name. All share the type Provider<OsStyle>, so a
   * swapped argument compiles and silently puts the wrong style in a catalog slot.
   */
  public LayerModule_ProvideBasemapCatalogFactory(LayerModule module,
      Provider<OsStyle> standardStyleProvider, Provider<OsStyle> aerialStyleProvider,
      Provider<OsStyle> leisureStyleProvider, Provider<OsStyle> leisure25kStyleProvider,
      Provider<OsStyle> leisure50kStyleProvider, Provider<OsStyle> nightStyleProvider,
      Provider<OsStyle> greenspaceStyleProvider, Provider<OsStyle> offroadRoutingStyleProvider) {
    this.module = module;
    this.standardStyleProvider = standardStyleProvider;
    this.aerialStyleProvider = aerialStyleProvider;
    this.leisureStyleProvider = leisureStyleProvider;
    this.leisure25kStyleProvider = leisure25kStyleProvider;
    this.leisure50kStyleProvider = leisure50kStyleProvider;
    this.nightStyleProvider = nightStyleProvider;
    this.greenspaceStyleProvider = greenspaceStyleProvider;
    this.offroadRoutingStyleProvider = offroadRoutingStyleProvider;
  }

  @Override
  public BasemapCatalog get() {
    // Java evaluates arguments left to right, so styles are requested in the order standard,
    // aerial, leisure, 25k, 50k, night, greenspace, offroad. An unscoped provider creates a new
    // style on each call.
    return provideBasemapCatalog(module, standardStyleProvider.get(), aerialStyleProvider.get(), leisureStyleProvider.get(), leisure25kStyleProvider.get(), leisure50kStyleProvider.get(), nightStyleProvider.get(), greenspaceStyleProvider.get(), offroadRoutingStyleProvider.get());
  }

  public static LayerModule_ProvideBasemapCatalogFactory create(LayerModule module,
      Provider<OsStyle> standardStyleProvider, Provider<OsStyle> aerialStyleProvider,
      Provider<OsStyle> leisureStyleProvider, Provider<OsStyle> leisure25kStyleProvider,
      Provider<OsStyle> leisure50kStyleProvider, Provider<OsStyle> nightStyleProvider,
      Provider<OsStyle> greenspaceStyleProvider, Provider<OsStyle> offroadRoutingStyleProvider) {
    return new LayerModule_ProvideBasemapCatalogFactory(module, standardStyleProvider, aerialStyleProvider, leisureStyleProvider, leisure25kStyleProvider, leisure50kStyleProvider, nightStyleProvider, greenspaceStyleProvider, offroadRoutingStyleProvider);
  }

  /**
   * A null from the module throws NullPointerException with the given message instead of reaching
   * injected code.
   */
  public static BasemapCatalog provideBasemapCatalog(LayerModule instance, OsStyle standardStyle,
      OsStyle aerialStyle, OsStyle leisureStyle, OsStyle leisure_25kStyle,
      OsStyle leisure_50kStyle, OsStyle nightStyle, OsStyle greenspaceStyle,
      OsStyle offroadRoutingStyle) {
    return Preconditions.checkNotNull(instance.provideBasemapCatalog(standardStyle, aerialStyle, leisureStyle, leisure_25kStyle, leisure_50kStyle, nightStyle, greenspaceStyle, offroadRoutingStyle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
