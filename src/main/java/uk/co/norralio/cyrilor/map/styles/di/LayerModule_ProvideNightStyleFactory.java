/*
 * Dagger factory for the NIGHT style. Each get() calls provideNightStyle anew, so no instance is
 * cached here.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class LayerModule_ProvideNightStyleFactory implements Factory<OsStyle> {
  private final LayerModule module;

  public LayerModule_ProvideNightStyleFactory(LayerModule module) {
    this.module = module;
  }

  @Override
  public OsStyle get() {
    return provideNightStyle(module);
  }

  public static LayerModule_ProvideNightStyleFactory create(LayerModule module) {
    return new LayerModule_ProvideNightStyleFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with this message, so callers never receive
   * null.
   */
  public static OsStyle provideNightStyle(LayerModule instance) {
    return Preconditions.checkNotNull(instance.provideNightStyle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
