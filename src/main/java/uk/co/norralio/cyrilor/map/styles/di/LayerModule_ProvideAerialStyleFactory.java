/*
 * Dagger factory for the AERIAL style. Each get() calls the module's provideAerialStyle again,
 * caching nothing, and a null result throws NullPointerException.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class LayerModule_ProvideAerialStyleFactory implements Factory<OsStyle> {
  private final LayerModule module;

  public LayerModule_ProvideAerialStyleFactory(LayerModule module) {
    this.module = module;
  }

  @Override
  public OsStyle get() {
    return provideAerialStyle(module);
  }

  public static LayerModule_ProvideAerialStyleFactory create(LayerModule module) {
    return new LayerModule_ProvideAerialStyleFactory(module);
  }

  /**
   * The static form builds the style without needing a factory instance.
   */
  public static OsStyle provideAerialStyle(LayerModule instance) {
    return Preconditions.checkNotNull(instance.provideAerialStyle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
