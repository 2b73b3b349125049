/*
 * Creates HomeLocationCoordinatesSaver objects for Dagger from a Preferences store and a Gson
 * instance. get() resolves both providers on every call and passes them, preferences first, to
 * newInstance, which calls the constructor.
 */
package uk.co.norralio.cyrilor.homelocation.setup;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.preferences.Preferences;

public final class HomeLocationCoordinatesSaver_Factory implements Factory<HomeLocationCoordinatesSaver> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public HomeLocationCoordinatesSaver_Factory(Provider<Preferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeLocationCoordinatesSaver get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static HomeLocationCoordinatesSaver_Factory create(Provider<Preferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new HomeLocationCoordinatesSaver_Factory(preferencesProvider, gsonProvider);
  }

  /**
   * Bypasses the providers for callers that already hold a Preferences and a Gson, and makes no
   * null checks.
   */
  public static HomeLocationCoordinatesSaver newInstance(Preferences preferences, Gson gson) {
    return new HomeLocationCoordinatesSaver(preferences, gson);
  }
}
