/*
 * Supplies RouteOptionsUseCase objects for Dagger through a no-argument factory. The factory is
 * one shared object, created lazily, and it builds a fresh use case on every get call.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import dagger.internal.Factory;

public final class RouteOptionsUseCase_Factory implements Factory<RouteOptionsUseCase> {
  @Override
  public RouteOptionsUseCase get() {
    return newInstance();
  }

  public static RouteOptionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteOptionsUseCase newInstance() {
    return new RouteOptionsUseCase();
  }

  private static final class InstanceHolder {
    private static final RouteOptionsUseCase_Factory INSTANCE = new RouteOptionsUseCase_Factory();
  }
}
