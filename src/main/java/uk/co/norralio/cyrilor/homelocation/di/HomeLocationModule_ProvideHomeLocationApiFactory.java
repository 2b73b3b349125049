/*
 * Turns HomeLocationModule.provideHomeLocationApi into a Dagger Factory. get() pulls a Retrofit
 * from its provider and hands it, with the module, to the static helper, which calls the module
 * method. The static create() and provideHomeLocationApi() let wiring code build the factory, or
 * run the binding, without an existing instance.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.homelocation.api.HomeLocationApi;

public final class HomeLocationModule_ProvideHomeLocationApiFactory implements Factory<HomeLocationApi> {
  private final HomeLocationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeLocationModule_ProvideHomeLocationApiFactory(HomeLocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeLocationApi get() {
    return provideHomeLocationApi(module, retrofitProvider.get());
  }

  public static HomeLocationModule_ProvideHomeLocationApiFactory create(HomeLocationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeLocationModule_ProvideHomeLocationApiFactory(module, retrofitProvider);
  }

  public static HomeLocationApi provideHomeLocationApi(HomeLocationModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideHomeLocationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
