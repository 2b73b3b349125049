/*
 * Supplies DistanceService objects. create returns one shared factory, held in a lazily loaded
 * holder class. get builds a new service on every call.
 */
package uk.co.norralio.cyrilor.routes.recorder.service;

import dagger.internal.Factory;

public final class DistanceService_Factory implements Factory<DistanceService> {
  @Override
  public DistanceService get() {
    return newInstance();
  }

  public static DistanceService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceService newInstance() {
    return new DistanceService();
  }

  private static final class InstanceHolder {
    private static final DistanceService_Factory INSTANCE = new DistanceService_Factory();
  }
}
