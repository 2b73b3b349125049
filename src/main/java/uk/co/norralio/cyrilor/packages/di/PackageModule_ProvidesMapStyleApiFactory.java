/*
 * Supplies MapStyleApi to Dagger by delegating to PackageModule.providesMapStyleApi. Each get call
 * takes a Retrofit from the provider, passes it to the module method, and rejects a null result.
 */
package uk.co.norralio.cyrilor.packages.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.map.api.MapStyleApi;

public final class PackageModule_ProvidesMapStyleApiFactory implements Factory<MapStyleApi> {
  private final PackageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PackageModule_ProvidesMapStyleApiFactory(
      PackageModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapStyleApi get() {
    // The Retrofit instance is fetched from the provider on every get, so whether it is shared
    // depends on the provider's scoping.
    return providesMapStyleApi(module, retrofitProvider.get());
  }

  public static PackageModule_ProvidesMapStyleApiFactory create(
      PackageModule module, Provider<Retrofit> retrofitProvider) {
    return new PackageModule_ProvidesMapStyleApiFactory(module, retrofitProvider);
  }

  public static MapStyleApi providesMapStyleApi(PackageModule instance, Retrofit retrofit) {
    // The module method is not marked nullable, so a null return fails here with the given message
    // instead of reaching an injection site.
    return Preconditions.checkNotNull(
        instance.providesMapStyleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
