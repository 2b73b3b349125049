/*
 * Builds TooltipManager instances for Dagger from a SharedPreferences provider.
 */
package uk.co.norralio.cyrilor.widgets.tooltip;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TooltipManager_Factory implements Factory<TooltipManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TooltipManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TooltipManager get() {
    // Asks the provider for its SharedPreferences on every call and constructs a new
    // TooltipManager from it each time.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TooltipManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TooltipManager_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets a caller build a TooltipManager directly from a preferences object it already holds,
   * without going through a provider.
   */
  public static TooltipManager newInstance(SharedPreferences sharedPreferences) {
    return new TooltipManager(sharedPreferences);
  }
}
