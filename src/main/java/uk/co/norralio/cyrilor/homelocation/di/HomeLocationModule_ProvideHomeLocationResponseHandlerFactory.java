/*
 * Turns HomeLocationModule.provideHomeLocationResponseHandler into a Dagger Factory. Each get()
 * takes a Gson from the stored provider and passes it, with the module, to the static helper that
 * calls the module method. create() builds the factory from a module and a provider.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.homelocation.api.HomeLocationResponseHandler;

public final class HomeLocationModule_ProvideHomeLocationResponseHandlerFactory implements Factory<HomeLocationResponseHandler> {
  private final HomeLocationModule module;

  private final Provider<Gson> gsonProvider;

  public HomeLocationModule_ProvideHomeLocationResponseHandlerFactory(HomeLocationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeLocationResponseHandler get() {
    // The Gson provider is queried on every call, so which Gson the handler gets depends on how
    // that provider was wired.
    return provideHomeLocationResponseHandler(module, gsonProvider.get());
  }

  public static HomeLocationModule_ProvideHomeLocationResponseHandlerFactory create(
      HomeLocationModule module, Provider<Gson> gsonProvider) {
    return new HomeLocationModule_ProvideHomeLocationResponseHandlerFactory(module, gsonProvider);
  }

  public static HomeLocationResponseHandler provideHomeLocationResponseHandler(
      HomeLocationModule instance, Gson gson) {
    // Enforces the non-null contract of the @Provides method by throwing NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideHomeLocationResponseHandler(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
