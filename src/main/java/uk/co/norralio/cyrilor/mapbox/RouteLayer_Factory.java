/*
 * Builds a new RouteLayer on every get call; create returns one shared factory, built lazily
 * through the holder class below.
 */
package uk.co.norralio.cyrilor.mapbox;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RouteLayer_Factory implements Factory<RouteLayer> {
  @Override
  public RouteLayer get() {
    return newInstance();
  }

  public static RouteLayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteLayer newInstance() {
    return new RouteLayer();
  }

  private static final class InstanceHolder {
    private static final RouteLayer_Factory INSTANCE = new RouteLayer_Factory();
  }
}
