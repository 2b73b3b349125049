/*
 * Supplies ApiErrorHandler2 objects to Dagger; the handler takes no dependencies, so the factory
 * holds no state.
 */
package uk.co.norralio.cyrilor.retrofit;

import dagger.internal.Factory;

public final class ApiErrorHandler2_Factory implements Factory<ApiErrorHandler2> {
  @Override
  public ApiErrorHandler2 get() {
    return newInstance();
  }

  public static ApiErrorHandler2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiErrorHandler2 newInstance() {
    return new ApiErrorHandler2();
  }

  /**
   * Holds the one shared factory, created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ApiErrorHandler2_Factory INSTANCE = new ApiErrorHandler2_Factory();
  }
}
