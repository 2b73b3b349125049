/*
 * Dagger factory for the OFFROAD_ROUTING style. Each get() calls provideOffroadStyle anew, so no
 * instance is cached here.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class LayerModule_ProvideOffroadStyleFactory implements Factory<OsStyle> {
  private final LayerModule module;

  public LayerModule_ProvideOffroadStyleFactory(LayerModule module) {
    this.module = module;
  }

  @Override
  public OsStyle get() {
    return provideOffroadStyle(module);
  }

  public static LayerModule_ProvideOffroadStyleFactory create(LayerModule module) {
    return new LayerModule_ProvideOffroadStyleFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with this message, so callers never receive
   * null.
   */
  public static OsStyle provideOffroadStyle(LayerModule instance) {
    return Preconditions.checkNotNull(instance.provideOffroadStyle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
