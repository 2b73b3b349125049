/*
 * Holds two Dagger modules for ManualActivityAddViewModel. One binds the view model into a
 * ViewModel map under its class name, and the other adds that same name to a string set.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A private constructor and only static nested modules mean this outer class is never
 * instantiated.
 */
public final class ManualActivityAddViewModel_HiltModules {
  private ManualActivityAddViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("uk.co.norralio.cyrilor.activitiyuser.addactivity.ManualActivityAddViewModel")
    public abstract ViewModel binds(ManualActivityAddViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string matches the BindsModule map key character for character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "uk.co.norralio.cyrilor.activitiyuser.addactivity.ManualActivityAddViewModel";
    }
  }
}
