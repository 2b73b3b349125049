/*
 * Builds PreferenceSyncWorker instances by combining two values the caller passes on each call, a
 * Context and WorkerParameters, with six services held as providers. The factory stores only
 * providers, so nothing is resolved until get() runs. get() then reads every provider once and
 * passes the results, after the two call arguments, to newInstance, which calls the worker
 * constructor. It implements no Factory interface, since its get() needs those per-worker
 * arguments.
 */
package uk.co.norralio.cyrilor.preferences.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.service.PreferencesSyncDateDataStoreProvider;
import uk.co.norralio.cyrilor.preferences.speed.provider.SpeedDataStoreProvider;
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.style.service.ActivityStylePreferencesService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSource;

public final class PreferenceSyncWorker_Factory {
  private final Provider<SpeedDataStoreProvider> speedDataStoreProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<ActivityStylePreferencesService> activityStylePreferencesServiceProvider;

  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  /**
   * Supplies the sync-date store, which newInstance receives under the name
   * preferencesSyncDataStoreProvider.
   */
  private final Provider<PreferencesSyncDateDataStoreProvider> preferencesSyncDateDataStoreProvider;

  private final Provider<UserPreferencesSource> userPreferencesSourceProvider;

  public PreferenceSyncWorker_Factory(
      Provider<SpeedDataStoreProvider> speedDataStoreProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<ActivityStylePreferencesService> activityStylePreferencesServiceProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<PreferencesSyncDateDataStoreProvider> preferencesSyncDateDataStoreProvider,
      Provider<UserPreferencesSource> userPreferencesSourceProvider) {
    this.speedDataStoreProvider = speedDataStoreProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.activityStylePreferencesServiceProvider = activityStylePreferencesServiceProvider;
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.preferencesSyncDateDataStoreProvider = preferencesSyncDateDataStoreProvider;
    this.userPreferencesSourceProvider = userPreferencesSourceProvider;
  }

  /**
   * Each call fetches all six services from their providers and builds a new worker, caching
   * nothing here. Two workers therefore share a service only if its provider returns the same
   * object.
   */
  public PreferenceSyncWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, speedDataStoreProvider.get(), unitPreferenceProvider.get(), activityStylePreferencesServiceProvider.get(), routeStylePreferencesServiceProvider.get(), preferencesSyncDateDataStoreProvider.get(), userPreferencesSourceProvider.get());
  }

  /**
   * Only stores the providers without calling any of them, so no service is created before get().
   */
  public static PreferenceSyncWorker_Factory create(
      Provider<SpeedDataStoreProvider> speedDataStoreProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<ActivityStylePreferencesService> activityStylePreferencesServiceProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<PreferencesSyncDateDataStoreProvider> preferencesSyncDateDataStoreProvider,
      Provider<UserPreferencesSource> userPreferencesSourceProvider) {
    return new PreferenceSyncWorker_Factory(speedDataStoreProvider, unitPreferenceProvider, activityStylePreferencesServiceProvider, routeStylePreferencesServiceProvider, preferencesSyncDateDataStoreProvider, userPreferencesSourceProvider);
  }

  /**
   * Builds the worker directly from already resolved services, bypassing the providers. The
   * arguments reach the PreferenceSyncWorker constructor in the order listed here, with the two
   * per-worker values first.
   */
  public static PreferenceSyncWorker newInstance(Context context, WorkerParameters params,
      SpeedDataStoreProvider speedDataStoreProvider,
      UnitPreferenceProvider unitPreferenceProvider,
      ActivityStylePreferencesService activityStylePreferencesService,
      RouteStylePreferencesService routeStylePreferencesService,
      PreferencesSyncDateDataStoreProvider preferencesSyncDataStoreProvider,
      UserPreferencesSource userPreferencesSource) {
    return new PreferenceSyncWorker(context, params, speedDataStoreProvider, unitPreferenceProvider, activityStylePreferencesService, routeStylePreferencesService, preferencesSyncDataStoreProvider, userPreferencesSource);
  }
}
