/*
 * Supplies a RateAppService by fetching SharedPreferences and an AppFeedbackApi from their
 * providers and passing both to the module's provideRateAppService method. Every get() repeats
 * both lookups and the module call, since nothing is cached here, and a null result is rejected
 * with an exception.
 */
package uk.co.norralio.cyrilor.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.rateapp.api.AppFeedbackApi;
import uk.co.norralio.cyrilor.rateapp.service.RateAppService;

public final class ApplicationModule_ProvideRateAppServiceFactory implements Factory<RateAppService> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppFeedbackApi> apiProvider;

  public ApplicationModule_ProvideRateAppServiceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppFeedbackApi> apiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RateAppService get() {
    // SharedPreferences is requested before the API, following Java's left-to-right argument
    // evaluation; if the first provider throws, the second is not asked.
    return provideRateAppService(module, sharedPreferencesProvider.get(), apiProvider.get());
  }

  public static ApplicationModule_ProvideRateAppServiceFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppFeedbackApi> apiProvider) {
    return new ApplicationModule_ProvideRateAppServiceFactory(module, sharedPreferencesProvider, apiProvider);
  }

  /**
   * Static form for callers that already hold both values; checkNotNullFromProvides turns a null
   * result into an exception.
   */
  public static RateAppService provideRateAppService(ApplicationModule instance,
      SharedPreferences sharedPreferences, AppFeedbackApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateAppService(sharedPreferences, api));
  }
}
