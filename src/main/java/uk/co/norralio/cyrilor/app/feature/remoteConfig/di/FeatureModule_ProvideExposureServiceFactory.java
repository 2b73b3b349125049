/*
 * Supplies an ExposureService by passing the Configuration to FeatureModule.provideExposureService
 * whenever get() is called. The static helper throws a NullPointerException if the module returns
 * null.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.remoteconfig.amplitude.service.ExposureService;

public final class FeatureModule_ProvideExposureServiceFactory implements Provider {
  private final FeatureModule module;

  private final Provider<Configuration> configurationProvider;

  public FeatureModule_ProvideExposureServiceFactory(FeatureModule module,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ExposureService get() {
    // The configuration is not stored but fetched from its provider on every call, so get() always
    // passes whatever the provider returns at that moment.
    return provideExposureService(module, configurationProvider.get());
  }

  public static FeatureModule_ProvideExposureServiceFactory create(FeatureModule module,
      Provider<Configuration> configurationProvider) {
    return new FeatureModule_ProvideExposureServiceFactory(module, configurationProvider);
  }

  public static ExposureService provideExposureService(FeatureModule instance,
      Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideExposureService(configuration));
  }
}
