/*
 * Supplies GetFilterActivitiesUseCase, which needs no dependencies. Each call to get() builds a
 * new use case via newInstance(), and create() returns a single shared factory.
 */
package uk.co.norralio.cyrilor.routes.filter.domain;

import dagger.internal.Factory;

public final class GetFilterActivitiesUseCase_Factory implements Factory<GetFilterActivitiesUseCase> {
  @Override
  public GetFilterActivitiesUseCase get() {
    return newInstance();
  }

  public static GetFilterActivitiesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFilterActivitiesUseCase newInstance() {
    return new GetFilterActivitiesUseCase();
  }

  /**
   * Initialized on the first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GetFilterActivitiesUseCase_Factory INSTANCE = new GetFilterActivitiesUseCase_Factory();
  }
}
