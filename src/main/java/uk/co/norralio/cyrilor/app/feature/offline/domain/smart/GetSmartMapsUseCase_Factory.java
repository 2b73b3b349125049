/*
 * Builds GetSmartMapsUseCase objects for Dagger from four providers: preferences, the entitlement
 * API, a map definition converter and a smart map saver. create only wraps the providers, while
 * get() resolves each of them and hands the results to newInstance, which calls the use case
 * constructor. Nothing is cached, so every get() yields a fresh use case and asks every provider
 * again.
 */
package uk.co.norralio.cyrilor.app.feature.offline.domain.smart;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;
import uk.co.norralio.cyrilor.app.feature.offline.api.converter.MapDefinitionConverter;
import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api.EntitlementApi;
import uk.co.norralio.preferences.Preferences;

public final class GetSmartMapsUseCase_Factory implements Provider<GetSmartMapsUseCase> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EntitlementApi> entitlementApiProvider;

  private final Provider<MapDefinitionConverter> converterProvider;

  private final Provider<SmartMapSaver> smartMapsSaverProvider;

  public GetSmartMapsUseCase_Factory(Provider<Preferences> preferencesProvider,
      Provider<EntitlementApi> entitlementApiProvider,
      Provider<MapDefinitionConverter> converterProvider,
      Provider<SmartMapSaver> smartMapsSaverProvider) {
    this.preferencesProvider = preferencesProvider;
    this.entitlementApiProvider = entitlementApiProvider;
    this.converterProvider = converterProvider;
    this.smartMapsSaverProvider = smartMapsSaverProvider;
  }

  @Override
  public GetSmartMapsUseCase get() {
    // Providers are resolved left to right, in the order the use case constructor takes them. If
    // one provider throws, no use case is built and the providers after it are not called.
    return newInstance(preferencesProvider.get(), entitlementApiProvider.get(), converterProvider.get(), smartMapsSaverProvider.get());
  }

  public static GetSmartMapsUseCase_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<EntitlementApi> entitlementApiProvider,
      Provider<MapDefinitionConverter> converterProvider,
      Provider<SmartMapSaver> smartMapsSaverProvider) {
    return new GetSmartMapsUseCase_Factory(preferencesProvider, entitlementApiProvider, converterProvider, smartMapsSaverProvider);
  }

  /**
   * Usable directly when all four dependencies are already resolved, bypassing the providers.
   */
  public static GetSmartMapsUseCase newInstance(Preferences preferences,
      EntitlementApi entitlementApi, MapDefinitionConverter converter,
      SmartMapSaver smartMapsSaver) {
    return new GetSmartMapsUseCase(preferences, entitlementApi, converter, smartMapsSaver);
  }
}
