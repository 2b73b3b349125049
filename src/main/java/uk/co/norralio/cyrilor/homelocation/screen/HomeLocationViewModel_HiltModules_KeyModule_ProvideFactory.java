/*
 * Wraps KeyModule.provide() as a stateless Factory for the ViewModel key string, and create()
 * always returns one shared instance.
 */
package uk.co.norralio.cyrilor.homelocation.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first touches INSTANCE, and
   * JVM class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
