/*
 * Builds RouteActionsWidgetPresenter instances for Dagger from providers of the two favourite use
 * cases. get asks both providers for a value on every call and passes them to newInstance. The
 * factory therefore holds no presenter of its own, and each get constructs a new one. create and
 * newInstance are static entry points for code that holds providers or ready dependencies.
 */
package uk.co.norralio.cyrilor.routes;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase;

public final class RouteActionsWidgetPresenter_Factory implements Factory<RouteActionsWidgetPresenter> {
  private final Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider;

  private final Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider;

  public RouteActionsWidgetPresenter_Factory(
      Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider,
      Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider) {
    this.addFavouriteRouteUseCaseProvider = addFavouriteRouteUseCaseProvider;
    this.deleteFavouriteRouteUseCaseProvider = deleteFavouriteRouteUseCaseProvider;
  }

  @Override
  public RouteActionsWidgetPresenter get() {
    return newInstance(addFavouriteRouteUseCaseProvider.get(), deleteFavouriteRouteUseCaseProvider.get());
  }

  public static RouteActionsWidgetPresenter_Factory create(
      Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider,
      Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider) {
    return new RouteActionsWidgetPresenter_Factory(addFavouriteRouteUseCaseProvider, deleteFavouriteRouteUseCaseProvider);
  }

  /**
   * Sits in the presenter's package because it calls the package-private presenter constructor.
   */
  public static RouteActionsWidgetPresenter newInstance(
      AddFavouriteRouteUseCase addFavouriteRouteUseCase,
      DeleteFavouriteRouteUseCase deleteFavouriteRouteUseCase) {
    return new RouteActionsWidgetPresenter(addFavouriteRouteUseCase, deleteFavouriteRouteUseCase);
  }
}
