/*
 * Turns HomeLocationModule.provideHomeLocationService into a Dagger Factory. get() takes an API
 * and a response handler from the two stored providers and passes them, with the module, to the
 * static helper, which calls the module method. create() builds the factory from the module and
 * both providers, and the static helper can run the binding directly with ready objects.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.homelocation.api.HomeLocationApi;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationResponseHandler;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;

public final class HomeLocationModule_ProvideHomeLocationServiceFactory implements Factory<HomeLocationService> {
  private final HomeLocationModule module;

  private final Provider<HomeLocationApi> apiProvider;

  private final Provider<HomeLocationResponseHandler> responseHandlerProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public HomeLocationModule_ProvideHomeLocationServiceFactory(HomeLocationModule module,
      Provider<HomeLocationApi> apiProvider,
      Provider<HomeLocationResponseHandler> responseHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public HomeLocationService get() {
    // Both providers are queried on every call, API first and then handler, which matches the
    // module method's parameter order. Unless their bindings are scoped, each service gets a new
    // API proxy and a new handler.
    return provideHomeLocationService(module, apiProvider.get(), responseHandlerProvider.get());
  }

  public static HomeLocationModule_ProvideHomeLocationServiceFactory create(
      HomeLocationModule module, Provider<HomeLocationApi> apiProvider,
      Provider<HomeLocationResponseHandler> responseHandlerProvider) {
    return new HomeLocationModule_ProvideHomeLocationServiceFactory(module, apiProvider, responseHandlerProvider);
  }

  public static HomeLocationService provideHomeLocationService(HomeLocationModule instance,
      HomeLocationApi homeLocationApi, HomeLocationResponseHandler responseHandler) {
    // A null result throws NullPointerException with this message rather than reaching injection
    // sites.
    return Preconditions.checkNotNull(instance.provideHomeLocationService(homeLocationApi, responseHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
