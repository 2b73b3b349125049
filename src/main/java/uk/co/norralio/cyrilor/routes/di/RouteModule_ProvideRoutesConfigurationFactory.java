/*
 * Derives a RoutesConfiguration from a general Configuration and the application Context by
 * calling RouteModule.provideRoutesConfiguration. Each get() resolves the Configuration first,
 * then the Context, and passes both to the static helper, which calls the module and null-checks
 * the result. RoutesConfiguration is itself an input to the route library binding, so a failure
 * here also stops that binding.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.route.config.RoutesConfiguration;

public final class RouteModule_ProvideRoutesConfigurationFactory
    implements Factory<RoutesConfiguration> {
  private final RouteModule module;

  /**
   * Provider of the general Configuration that the routes configuration is derived from.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Context> applicationContextProvider;

  public RouteModule_ProvideRoutesConfigurationFactory(
      RouteModule module,
      Provider<Configuration> configurationProvider,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RoutesConfiguration get() {
    // Configuration is resolved before the Context; the module receives them in that same order.
    return provideRoutesConfiguration(
        module, configurationProvider.get(), applicationContextProvider.get());
  }

  public static RouteModule_ProvideRoutesConfigurationFactory create(
      RouteModule module,
      Provider<Configuration> configurationProvider,
      Provider<Context> applicationContextProvider) {
    return new RouteModule_ProvideRoutesConfigurationFactory(
        module, configurationProvider, applicationContextProvider);
  }

  public static RoutesConfiguration provideRoutesConfiguration(
      RouteModule instance, Configuration configuration, Context applicationContext) {
    // A null from the module raises NullPointerException instead of flowing into the route
    // library.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoutesConfiguration(configuration, applicationContext));
  }
}
