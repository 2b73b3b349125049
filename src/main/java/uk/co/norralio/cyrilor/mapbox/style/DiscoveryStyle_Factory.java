/*
 * Builds DiscoveryStyle objects for Dagger from a Context provider and a unit preference provider.
 */
package uk.co.norralio.cyrilor.mapbox.style;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class DiscoveryStyle_Factory implements Factory<DiscoveryStyle> {
  private final Provider<Context> contextProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  public DiscoveryStyle_Factory(
      Provider<Context> contextProvider, Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  @Override
  public DiscoveryStyle get() {
    // Both providers are resolved on every call and a new DiscoveryStyle is made each time;
    // nothing is cached here.
    return newInstance(contextProvider.get(), unitPreferenceProvider.get());
  }

  public static DiscoveryStyle_Factory create(
      Provider<Context> contextProvider, Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    return new DiscoveryStyle_Factory(contextProvider, unitPreferenceProvider);
  }

  /**
   * Argument order must match the DiscoveryStyle constructor: the context first, then the unit
   * preferences.
   */
  public static DiscoveryStyle newInstance(Context context, UnitPreferenceProvider unitPrefs) {
    return new DiscoveryStyle(context, unitPrefs);
  }
}
