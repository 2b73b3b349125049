/*
 * Builds a new PinLayer with its no-argument constructor on every get call, while create always
 * returns the same factory object.
 */
package uk.co.norralio.cyrilor.mapbox;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PinLayer_Factory implements Factory<PinLayer> {
  @Override
  public PinLayer get() {
    return newInstance();
  }

  public static PinLayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinLayer newInstance() {
    return new PinLayer();
  }

  private static final class InstanceHolder {
    private static final PinLayer_Factory INSTANCE = new PinLayer_Factory();
  }
}
