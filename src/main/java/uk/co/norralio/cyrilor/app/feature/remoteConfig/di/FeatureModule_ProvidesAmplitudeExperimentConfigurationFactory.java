/*
 * Supplies a RemoteConfiguration built from the experiment client. get() resolves the
 * ExperimentClient provider and hands it, with the module, to
 * providesAmplitudeExperimentConfiguration, which null-checks the module's result.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di;

import com.amplitude.experiment.ExperimentClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.remoteconfig.RemoteConfiguration;

public final class FeatureModule_ProvidesAmplitudeExperimentConfigurationFactory implements Provider {
  private final FeatureModule module;

  /**
   * This provider is resolved on every get(), so the RemoteConfiguration is built from whatever
   * client the provider returns at that moment.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  public FeatureModule_ProvidesAmplitudeExperimentConfigurationFactory(FeatureModule module,
      Provider<ExperimentClient> experimentClientProvider) {
    this.module = module;
    this.experimentClientProvider = experimentClientProvider;
  }

  @Override
  public RemoteConfiguration get() {
    return providesAmplitudeExperimentConfiguration(module, experimentClientProvider.get());
  }

  public static FeatureModule_ProvidesAmplitudeExperimentConfigurationFactory create(
      FeatureModule module, Provider<ExperimentClient> experimentClientProvider) {
    return new FeatureModule_ProvidesAmplitudeExperimentConfigurationFactory(module, experimentClientProvider);
  }

  public static RemoteConfiguration providesAmplitudeExperimentConfiguration(FeatureModule instance,
      ExperimentClient experimentClient) {
    // A null return from the module method throws a NullPointerException here instead of passing
    // null on to whatever injects this configuration.
    return Preconditions.checkNotNullFromProvides(instance.providesAmplitudeExperimentConfiguration(experimentClient));
  }
}
