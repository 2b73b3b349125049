/*
 * Builds the SmartMapsInfo binding from two upstream bindings. get pulls an EntitlementApi and a
 * MapsLoader from their providers and passes both through the static helper to
 * SmartMapsModule.provideSmartMapsInfo. The static create and provideSmartMapsInfo let wiring code
 * build the factory, or call the module method, without holding a factory instance.
 */
package uk.co.norralio.cyrilor.offline.screen.smartmaps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsInfo;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi;

public final class SmartMapsModule_ProvideSmartMapsInfoFactory implements Factory<SmartMapsInfo> {
  private final SmartMapsModule module;

  private final Provider<EntitlementApi> entitlementApiProvider;

  private final Provider<MapsLoader> mapsLoaderProvider;

  public SmartMapsModule_ProvideSmartMapsInfoFactory(SmartMapsModule module,
      Provider<EntitlementApi> entitlementApiProvider, Provider<MapsLoader> mapsLoaderProvider) {
    this.module = module;
    this.entitlementApiProvider = entitlementApiProvider;
    this.mapsLoaderProvider = mapsLoaderProvider;
  }

  @Override
  public SmartMapsInfo get() {
    // The entitlement API is resolved before the maps loader, matching the parameter order of
    // provideSmartMapsInfo; neither value is kept between calls.
    return provideSmartMapsInfo(module, entitlementApiProvider.get(), mapsLoaderProvider.get());
  }

  public static SmartMapsModule_ProvideSmartMapsInfoFactory create(SmartMapsModule module,
      Provider<EntitlementApi> entitlementApiProvider, Provider<MapsLoader> mapsLoaderProvider) {
    return new SmartMapsModule_ProvideSmartMapsInfoFactory(module, entitlementApiProvider, mapsLoaderProvider);
  }

  public static SmartMapsInfo provideSmartMapsInfo(SmartMapsModule module,
      EntitlementApi entitlementApi, MapsLoader mapsLoader) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of SmartMapsInfo
    // never receive null by this path.
    return Preconditions.checkNotNullFromProvides(module.provideSmartMapsInfo(entitlementApi, mapsLoader));
  }
}
