/*
 * Builds RouteOptionsViewModel objects for Dagger from three providers: a route options use case,
 * a remove route use case and a coroutine dispatcher. The factory keeps the providers, and on each
 * get it draws one value from each and passes them to the constructor through newInstance.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.cyrilor.routes.domain.RemoveRouteUseCase;

public final class RouteOptionsViewModel_Factory implements Factory<RouteOptionsViewModel> {
  private final Provider<RouteOptionsUseCase> routeOptionsUseCaseProvider;

  private final Provider<RemoveRouteUseCase> removeRouteUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatchersProvider;

  public RouteOptionsViewModel_Factory(Provider<RouteOptionsUseCase> routeOptionsUseCaseProvider,
      Provider<RemoveRouteUseCase> removeRouteUseCaseProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    this.routeOptionsUseCaseProvider = routeOptionsUseCaseProvider;
    this.removeRouteUseCaseProvider = removeRouteUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RouteOptionsViewModel get() {
    // Nothing is cached here. Every get call asks all three providers again and returns a new view
    // model, passing the arguments in the constructor's order: options use case, remove use case,
    // dispatcher.
    return newInstance(routeOptionsUseCaseProvider.get(), removeRouteUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static RouteOptionsViewModel_Factory create(
      Provider<RouteOptionsUseCase> routeOptionsUseCaseProvider,
      Provider<RemoveRouteUseCase> removeRouteUseCaseProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    return new RouteOptionsViewModel_Factory(routeOptionsUseCaseProvider, removeRouteUseCaseProvider, dispatchersProvider);
  }

  /**
   * This method is static, so callers that already hold concrete values can build a view model
   * without going through providers.
   */
  public static RouteOptionsViewModel newInstance(RouteOptionsUseCase routeOptionsUseCase,
      RemoveRouteUseCase removeRouteUseCase, CoroutineDispatcher dispatchers) {
    return new RouteOptionsViewModel(routeOptionsUseCase, removeRouteUseCase, dispatchers);
  }
}
