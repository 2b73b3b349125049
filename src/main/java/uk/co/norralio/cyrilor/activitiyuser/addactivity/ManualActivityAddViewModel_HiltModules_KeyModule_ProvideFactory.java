/*
 * Dagger factory for the string contributed by KeyModule.provide(). It holds no state, so create()
 * returns one shared instance from a holder class that is initialized on first use.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualActivityAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManualActivityAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(ManualActivityAddViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManualActivityAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualActivityAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
