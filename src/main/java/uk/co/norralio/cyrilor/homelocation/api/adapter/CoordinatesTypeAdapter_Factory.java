/*
 * Factory for CoordinatesTypeAdapter, which needs no dependencies, so one shared factory is enough
 * while each get() still builds a new adapter.
 */
package uk.co.norralio.cyrilor.homelocation.api.adapter;

import dagger.internal.Factory;

public final class CoordinatesTypeAdapter_Factory implements Factory<CoordinatesTypeAdapter> {
  @Override
  public CoordinatesTypeAdapter get() {
    return newInstance();
  }

  public static CoordinatesTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoordinatesTypeAdapter newInstance() {
    return new CoordinatesTypeAdapter();
  }

  /**
   * The holder class creates the single factory only when create() first touches it, and class
   * initialization makes that lazy step thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoordinatesTypeAdapter_Factory INSTANCE = new CoordinatesTypeAdapter_Factory();
  }
}
