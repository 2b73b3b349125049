/*
 * Builds an ActivityLibrary from three inputs: the application Context, an ActivityConfiguration
 * and an OkHttpClient, each fetched from its provider and handed to the module's
 * provideActivityLibrary method. Its ActivityConfiguration input has the same type the
 * configuration factory in this package produces, so the two can be chained. Each get() repeats
 * all three lookups and the module call, with no caching here.
 */
package uk.co.norralio.cyrilor.di.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.norralio.activities.config.ActivityConfiguration;
import uk.co.norralio.cyrilor.activities.config.ActivityLibrary;

public final class ActivityModule_ProvideActivityLibraryFactory implements Factory<ActivityLibrary> {
  private final ActivityModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ActivityConfiguration> configurationProvider;

  private final Provider<OkHttpClient> customOkHttpClientProvider;

  public ActivityModule_ProvideActivityLibraryFactory(ActivityModule module,
      Provider<Context> applicationContextProvider,
      Provider<ActivityConfiguration> configurationProvider,
      Provider<OkHttpClient> customOkHttpClientProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.customOkHttpClientProvider = customOkHttpClientProvider;
  }

  @Override
  public ActivityLibrary get() {
    // Providers are called in parameter order, Context first, then the configuration, then the
    // HTTP client; if any of them throws, the module method is never reached.
    return provideActivityLibrary(module, applicationContextProvider.get(), configurationProvider.get(), customOkHttpClientProvider.get());
  }

  public static ActivityModule_ProvideActivityLibraryFactory create(ActivityModule module,
      Provider<Context> applicationContextProvider,
      Provider<ActivityConfiguration> configurationProvider,
      Provider<OkHttpClient> customOkHttpClientProvider) {
    return new ActivityModule_ProvideActivityLibraryFactory(module, applicationContextProvider, configurationProvider, customOkHttpClientProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws on a null result rather
   * than passing it on to the caller.
   */
  public static ActivityLibrary provideActivityLibrary(ActivityModule instance,
      Context appContext, ActivityConfiguration configuration, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLibrary(appContext, configuration, okHttpClient));
  }
}
