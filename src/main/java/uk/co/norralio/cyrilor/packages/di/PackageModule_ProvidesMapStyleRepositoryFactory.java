/*
 * Supplies MapStyleRepository to Dagger through PackageModule.providesMapStyleRepository. get
 * resolves a Context, a MapStyleApi and Preferences from their providers in that order and passes
 * them with the module to the static helper. The helper rejects a null result from the module. The
 * MapStyleApi provider may itself be the companion factory that builds the API from Retrofit.
 */
package uk.co.norralio.cyrilor.packages.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.api.MapStyleApi;
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository;
import uk.co.norralio.preferences.Preferences;

public final class PackageModule_ProvidesMapStyleRepositoryFactory
    implements Factory<MapStyleRepository> {
  private final PackageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MapStyleApi> mapStyleApiProvider;

  private final Provider<Preferences> preferencesProvider;

  public PackageModule_ProvidesMapStyleRepositoryFactory(
      PackageModule module,
      Provider<Context> contextProvider,
      Provider<MapStyleApi> mapStyleApiProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapStyleApiProvider = mapStyleApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MapStyleRepository get() {
    // The three dependencies are resolved on every call, in argument order, before the module
    // method runs; any provider that throws stops the repository from being built.
    return providesMapStyleRepository(
        module, contextProvider.get(), mapStyleApiProvider.get(), preferencesProvider.get());
  }

  public static PackageModule_ProvidesMapStyleRepositoryFactory create(
      PackageModule module,
      Provider<Context> contextProvider,
      Provider<MapStyleApi> mapStyleApiProvider,
      Provider<Preferences> preferencesProvider) {
    return new PackageModule_ProvidesMapStyleRepositoryFactory(
        module, contextProvider, mapStyleApiProvider, preferencesProvider);
  }

  public static MapStyleRepository providesMapStyleRepository(
      PackageModule instance,
      Context context,
      MapStyleApi mapStyleApi,
      Preferences preferences) {
    // A null from the module method fails here with the message instead of being injected
    // silently.
    return Preconditions.checkNotNull(
        instance.providesMapStyleRepository(context, mapStyleApi, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
