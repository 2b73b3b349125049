/*
 * Exposes the view model's key string as a Dagger Factory. It delegates to KeyModule.provide and
 * fails if that returns null.
 */
package uk.co.norralio.cyrilor.routes.style.preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesRouteStyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreferencesRouteStyleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreferencesRouteStyleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is created when create first touches this class,
   * and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PreferencesRouteStyleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferencesRouteStyleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
