/*
 * Supplies the fixed GB bounding box from MapboxModule, with a null check on the module's return
 * value.
 */
package uk.co.norralio.cyrilor.mapboxlegacy.di;

import com.esri.core.geometry.Envelope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapboxModule_ProvidesUkBoundsFactory implements Factory<Envelope> {
  private final MapboxModule module;

  public MapboxModule_ProvidesUkBoundsFactory(MapboxModule module) {
    this.module = module;
  }

  @Override
  public Envelope get() {
    // Needs no providers because the module method takes no arguments; every call returns the
    // module's shared Envelope constant.
    return providesUkBounds(module);
  }

  public static MapboxModule_ProvidesUkBoundsFactory create(MapboxModule module) {
    return new MapboxModule_ProvidesUkBoundsFactory(module);
  }

  public static Envelope providesUkBounds(MapboxModule instance) {
    return Preconditions.checkNotNull(instance.providesUkBounds(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
