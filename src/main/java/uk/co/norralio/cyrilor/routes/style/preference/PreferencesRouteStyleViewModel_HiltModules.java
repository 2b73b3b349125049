/*
 * Registers PreferencesRouteStyleViewModel in a Dagger map and a Dagger set, both keyed by its
 * fully qualified class name, so a lookup by that string finds the view model binding.
 */
package uk.co.norralio.cyrilor.routes.style.preference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreferencesRouteStyleViewModel_HiltModules {
  private PreferencesRouteStyleViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule adds to the set. Changing one without the
     * other breaks the pairing.
     */
    @Binds
    @IntoMap
    @StringKey("uk.co.norralio.cyrilor.routes.style.preference.PreferencesRouteStyleViewModel")
    public abstract ViewModel binds(PreferencesRouteStyleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.co.norralio.cyrilor.routes.style.preference.PreferencesRouteStyleViewModel";
    }
  }
}
