/*
 * Supplies a RateAppService built by RouteModule.provideRateAppService from Android
 * SharedPreferences and an AppFeedbackApi. get pulls both from their providers on each call and
 * passes them on. The static provideRateAppService takes them as arguments instead. Either way, a
 * null return from the module raises NullPointerException.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.rateapp.api.AppFeedbackApi;
import uk.co.norralio.cyrilor.rateapp.service.RateAppService;

public final class RouteModule_ProvideRateAppServiceFactory implements Factory<RateAppService> {
  private final RouteModule module;

  /**
   * Source of the Android SharedPreferences; inside get it is asked before the API provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppFeedbackApi> apiProvider;

  public RouteModule_ProvideRateAppServiceFactory(
      RouteModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppFeedbackApi> apiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RateAppService get() {
    // This factory keeps no instance, so repeated get calls ask both providers and the module
    // again.
    return Preconditions.checkNotNull(
        module.provideRateAppService(sharedPreferencesProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideRateAppServiceFactory create(
      RouteModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppFeedbackApi> apiProvider) {
    return new RouteModule_ProvideRateAppServiceFactory(module, sharedPreferencesProvider, apiProvider);
  }

  /**
   * Used when both dependencies are already at hand; the null check is the same as in get.
   */
  public static RateAppService provideRateAppService(
      RouteModule instance, SharedPreferences sharedPreferences, AppFeedbackApi api) {
    return Preconditions.checkNotNull(
        instance.provideRateAppService(sharedPreferences, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
