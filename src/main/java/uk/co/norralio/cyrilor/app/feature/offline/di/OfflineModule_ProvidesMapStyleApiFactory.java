/*
 * Supplies a MapStyleApi by passing the Retrofit instance from its provider to
 * OfflineModule.providesMapStyleApi. How the API is built therefore depends on which Retrofit
 * binding the graph supplies and on the module method.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.app.feature.offline.api.style.MapStyleApi;

public final class OfflineModule_ProvidesMapStyleApiFactory implements Provider<MapStyleApi> {
  private final OfflineModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OfflineModule_ProvidesMapStyleApiFactory(OfflineModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapStyleApi get() {
    return providesMapStyleApi(module, retrofitProvider.get());
  }

  public static OfflineModule_ProvidesMapStyleApiFactory create(OfflineModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OfflineModule_ProvidesMapStyleApiFactory(module, retrofitProvider);
  }

  public static MapStyleApi providesMapStyleApi(OfflineModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null, so consumers injected through
    // this factory always get a non-null API.
    return Preconditions.checkNotNullFromProvides(instance.providesMapStyleApi(retrofit));
  }
}
