/*
 * Supplies an ActivityConfiguration on demand by pulling a Configuration and an application
 * Context from their providers and passing both to the module's provideActivityConfiguration
 * method. Nothing is cached here, so each get() call fetches both dependencies again and invokes
 * the module again, and a null result is rejected with an exception.
 */
package uk.co.norralio.cyrilor.di.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.activities.config.ActivityConfiguration;
import uk.co.norralio.configuration.core.Configuration;

public final class ActivityModule_ProvideActivityConfigurationFactory implements Factory<ActivityConfiguration> {
  private final ActivityModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Context> applicationContextProvider;

  public ActivityModule_ProvideActivityConfigurationFactory(ActivityModule module,
      Provider<Configuration> configurationProvider,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ActivityConfiguration get() {
    // Java evaluates the arguments left to right, so the Configuration provider is asked before
    // the Context provider on every call.
    return provideActivityConfiguration(module, configurationProvider.get(), applicationContextProvider.get());
  }

  public static ActivityModule_ProvideActivityConfigurationFactory create(ActivityModule module,
      Provider<Configuration> configurationProvider,
      Provider<Context> applicationContextProvider) {
    return new ActivityModule_ProvideActivityConfigurationFactory(module, configurationProvider, applicationContextProvider);
  }

  /**
   * Static entry point that skips the provider lookups, for callers that already hold both values;
   * checkNotNullFromProvides throws on a null result instead of returning it.
   */
  public static ActivityConfiguration provideActivityConfiguration(ActivityModule instance,
      Configuration configuration, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityConfiguration(configuration, appContext));
  }
}
