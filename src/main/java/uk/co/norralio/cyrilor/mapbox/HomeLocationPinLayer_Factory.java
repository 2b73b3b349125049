/*
 * Builds a new HomeLocationPinLayer on every get call, while the factory itself is one shared
 * instance.
 */
package uk.co.norralio.cyrilor.mapbox;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeLocationPinLayer_Factory implements Factory<HomeLocationPinLayer> {
  @Override
  public HomeLocationPinLayer get() {
    return newInstance();
  }

  public static HomeLocationPinLayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeLocationPinLayer newInstance() {
    return new HomeLocationPinLayer();
  }

  // INSTANCE is built when create first touches this holder, through JVM class initialization.
  private static final class InstanceHolder {
    private static final HomeLocationPinLayer_Factory INSTANCE = new HomeLocationPinLayer_Factory();
  }
}
