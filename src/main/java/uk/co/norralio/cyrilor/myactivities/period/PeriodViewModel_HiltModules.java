/*
 * Registers PeriodViewModel with Hilt's view-model lookup: BindsModule puts it into a map of
 * ViewModel keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package uk.co.norralio.cyrilor.myactivities.period;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeriodViewModel_HiltModules {
  private PeriodViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("uk.co.norralio.cyrilor.myactivities.period.PeriodViewModel")
    public abstract ViewModel binds(PeriodViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.co.norralio.cyrilor.myactivities.period.PeriodViewModel";
    }
  }
}
