/*
 * Supplies FeatureConfigPreferences by combining the app's Preferences store with a Parser through
 * FeatureModule.providesFeatureConfigPreferences. get() resolves both providers on each call and
 * passes them, in that order, to the static helper, which null-checks the module's result before
 * returning it.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences;
import uk.co.norralio.preferences.Parser;
import uk.co.norralio.preferences.Preferences;

public final class FeatureModule_ProvidesFeatureConfigPreferencesFactory implements Provider {
  private final FeatureModule module;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The Parser is resolved separately from the store, so the module method gets both the storage
   * and the serializer as its arguments.
   */
  private final Provider<Parser> parserProvider;

  public FeatureModule_ProvidesFeatureConfigPreferencesFactory(FeatureModule module,
      Provider<Preferences> preferencesProvider, Provider<Parser> parserProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public FeatureConfigPreferences get() {
    return providesFeatureConfigPreferences(module, preferencesProvider.get(), parserProvider.get());
  }

  public static FeatureModule_ProvidesFeatureConfigPreferencesFactory create(
      FeatureModule module, Provider<Preferences> preferencesProvider,
      Provider<Parser> parserProvider) {
    return new FeatureModule_ProvidesFeatureConfigPreferencesFactory(module, preferencesProvider, parserProvider);
  }

  public static FeatureConfigPreferences providesFeatureConfigPreferences(FeatureModule instance,
      Preferences preferences, Parser parser) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so
    // injection fails immediately.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureConfigPreferences(preferences, parser));
  }
}
