/*
 * Supplies a RouteDiscoveryFilterStore by passing a Preferences and a Parser, each taken from its
 * provider, to the DiscoveryModule's provideRouteDiscoveryFilterStore method.
 */
package uk.co.norralio.cyrilor.routes.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.filter.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.util.Parser;
import uk.co.norralio.preferences.Preferences;

public final class DiscoveryModule_ProvideRouteDiscoveryFilterStoreFactory implements Factory<RouteDiscoveryFilterStore> {
  private final DiscoveryModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Parser> parserProvider;

  public DiscoveryModule_ProvideRouteDiscoveryFilterStoreFactory(DiscoveryModule module,
      Provider<Preferences> preferencesProvider, Provider<Parser> parserProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public RouteDiscoveryFilterStore get() {
    // Nothing is cached here: each get() asks both providers again and calls the module method
    // again, so any reuse of one store must come from whatever wraps this factory.
    return provideRouteDiscoveryFilterStore(module, preferencesProvider.get(), parserProvider.get());
  }

  public static DiscoveryModule_ProvideRouteDiscoveryFilterStoreFactory create(
      DiscoveryModule module, Provider<Preferences> preferencesProvider,
      Provider<Parser> parserProvider) {
    return new DiscoveryModule_ProvideRouteDiscoveryFilterStoreFactory(module, preferencesProvider, parserProvider);
  }

  public static RouteDiscoveryFilterStore provideRouteDiscoveryFilterStore(
      DiscoveryModule instance, Preferences preferences, Parser parser) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteDiscoveryFilterStore(preferences, parser));
  }
}
