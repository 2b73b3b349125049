/*
 * Builds PeriodsUseCase objects for Dagger. The factory itself is one shared object held by a
 * nested holder class that is initialised on first use, while get and newInstance each return a
 * new use case.
 */
package uk.co.norralio.cyrilor.myactivities.domain;

import dagger.internal.Factory;

public final class PeriodsUseCase_Factory implements Factory<PeriodsUseCase> {
  @Override
  public PeriodsUseCase get() {
    return newInstance();
  }

  public static PeriodsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeriodsUseCase newInstance() {
    return new PeriodsUseCase();
  }

  private static final class InstanceHolder {
    private static final PeriodsUseCase_Factory INSTANCE = new PeriodsUseCase_Factory();
  }
}
