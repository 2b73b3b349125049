/*
 * Builds RouteDraftService instances for dagger by holding one provider per constructor argument.
 * Each get resolves both providers again and passes the values straight to the constructor, whose
 * checkNotNull calls reject a null from either one. The static create wraps providers in a new
 * factory, and newInstance builds a service from values already in hand.
 */
package uk.co.norralio.cyrilor.routes.draft;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.routesync.transformation.OsRouteTransformer;

public final class RouteDraftService_Factory implements Factory<RouteDraftService> {
  private final Provider<OsRouteTransformer> osRouteTransformerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RouteDraftService_Factory(
      Provider<OsRouteTransformer> osRouteTransformerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.osRouteTransformerProvider = osRouteTransformerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RouteDraftService get() {
    // Argument order must match the RouteDraftService constructor: the route transformer first,
    // then the shared preferences.
    return newInstance(osRouteTransformerProvider.get(), sharedPreferencesProvider.get());
  }

  public static RouteDraftService_Factory create(
      Provider<OsRouteTransformer> osRouteTransformerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RouteDraftService_Factory(osRouteTransformerProvider, sharedPreferencesProvider);
  }

  public static RouteDraftService newInstance(
      OsRouteTransformer osRouteTransformer, SharedPreferences sharedPreferences) {
    return new RouteDraftService(osRouteTransformer, sharedPreferences);
  }
}
