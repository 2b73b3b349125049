/*
 * Registers HomeLocationViewModel with Hilt's ViewModel lookup. KeyModule adds the class name to a
 * set of known keys, and BindsModule puts the ViewModel into a map under the same string.
 */
package uk.co.norralio.cyrilor.homelocation.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeLocationViewModel_HiltModules {
  private HomeLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey below character for character, because the set entry and the
      // map key are paired only by this string.
      return "uk.co.norralio.cyrilor.homelocation.screen.HomeLocationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("uk.co.norralio.cyrilor.homelocation.screen.HomeLocationViewModel")
    public abstract ViewModel binds(HomeLocationViewModel vm);
  }
}
