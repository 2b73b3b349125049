/*
 * Dagger factory for the GREENSPACE style. Each get() asks the module for a new style and checks
 * that it is non-null.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class LayerModule_ProvideGreenspaceStyleFactory implements Factory<OsStyle> {
  private final LayerModule module;

  public LayerModule_ProvideGreenspaceStyleFactory(LayerModule module) {
    this.module = module;
  }

  @Override
  public OsStyle get() {
    return provideGreenspaceStyle(module);
  }

  public static LayerModule_ProvideGreenspaceStyleFactory create(LayerModule module) {
    return new LayerModule_ProvideGreenspaceStyleFactory(module);
  }

  /**
   * A null return throws NullPointerException carrying the message below, rather than being
   * injected.
   */
  public static OsStyle provideGreenspaceStyle(LayerModule instance) {
    return Preconditions.checkNotNull(instance.provideGreenspaceStyle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
