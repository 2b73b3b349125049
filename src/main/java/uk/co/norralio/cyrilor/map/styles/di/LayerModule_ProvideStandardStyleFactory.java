/*
 * Dagger factory for the STANDARD style. Each get() calls provideStandardStyle anew, so no
 * instance is cached here.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class LayerModule_ProvideStandardStyleFactory implements Factory<OsStyle> {
  private final LayerModule module;

  public LayerModule_ProvideStandardStyleFactory(LayerModule module) {
    this.module = module;
  }

  @Override
  public OsStyle get() {
    return provideStandardStyle(module);
  }

  public static LayerModule_ProvideStandardStyleFactory create(LayerModule module) {
    return new LayerModule_ProvideStandardStyleFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with this message, so callers never receive
   * null.
   */
  public static OsStyle provideStandardStyle(LayerModule instance) {
    return Preconditions.checkNotNull(instance.provideStandardStyle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
