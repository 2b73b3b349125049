/*
 * Dagger factory for the LEISURE style. Its get() first resolves a ProjectionService from its
 * provider, then passes it to the module method and rejects a null result. The factory keeps no
 * instance of its own, so each get() calls the module method again.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;

public final class LayerModule_ProvideLeisureStyleFactory implements Factory<OsStyle> {
  private final LayerModule module;

  /**
   * Resolved on each get(), not when the factory is built.
   */
  private final Provider<ProjectionService> projectionServiceProvider;

  public LayerModule_ProvideLeisureStyleFactory(LayerModule module,
      Provider<ProjectionService> projectionServiceProvider) {
    this.module = module;
    this.projectionServiceProvider = projectionServiceProvider;
  }

  @Override
  public OsStyle get() {
    return provideLeisureStyle(module, projectionServiceProvider.get());
  }

  public static LayerModule_ProvideLeisureStyleFactory create(LayerModule module,
      Provider<ProjectionService> projectionServiceProvider) {
    return new LayerModule_ProvideLeisureStyleFactory(module, projectionServiceProvider);
  }

  /**
   * Usable directly when a ProjectionService is already at hand, and applies the same null check.
   */
  public static OsStyle provideLeisureStyle(LayerModule instance,
      ProjectionService projectionService) {
    return Preconditions.checkNotNull(instance.provideLeisureStyle(projectionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
