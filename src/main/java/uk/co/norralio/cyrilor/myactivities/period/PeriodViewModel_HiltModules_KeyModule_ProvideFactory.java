/*
 * Supplies the PeriodViewModel key string from KeyModule as a Dagger factory, sharing one
 * stateless instance kept in a lazily loaded holder class.
 */
package uk.co.norralio.cyrilor.myactivities.period;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeriodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(PeriodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
