package uk.co.norralio.cyrilor.routes.list.app;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetFavouriteRoutesUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

/**
 * Presenter for the favourite routes list.
 */
public class FavouriteRoutesPresenter extends AbstractRoutesPresenter {

  private final GetFavouriteRoutesUseCase mGetFavouriteRoutesUseCase;
  /**
   * Holds the latest favourites request so shutdown() can cancel it. It is null until
   * requestRoutes() has run.
   */
  private Subscription favouriteRouteSubscription;

  /**
   * Constructor for the Presenter.
   *
   * @param routeDraftService The route draft service
   * @param getRoutesUseCase The route use case
   * @param deleteRouteUseCase The use case for deleting routes
   * @param getFavouriteRoutesUseCase The use case for retrieving favourite routes data
   * @param analyticsService The analytics service
   */
  @Inject
  public FavouriteRoutesPresenter(RouteDraftService routeDraftService,
                                  GetRoutesUseCase getRoutesUseCase,
                                  DeleteRouteUseCase deleteRouteUseCase,
                                  GetFavouriteRoutesUseCase getFavouriteRoutesUseCase,
                                  AnalyticsService analyticsService) {
    // Passes 0 as the last argument, as MyRoutesPresenter does.
    super(routeDraftService, getRoutesUseCase, deleteRouteUseCase, analyticsService,
        0);
    // Fails at construction when the use case is null, rather than on the first request.
    mGetFavouriteRoutesUseCase = Preconditions.checkNotNull(getFavouriteRoutesUseCase);
  }

  @Override
  protected void requestRoutes() {
    // Replaces the base route request with the favourites use case.
    getFavouriteRoutesList();
  }

  private void getFavouriteRoutesList() {
    favouriteRouteSubscription = mGetFavouriteRoutesUseCase.execute().subscribe(
            this::onRoutesLoaded,
            e -> {
              // On error the view is cast to AbstractRoutesView, so mView must be one. The loading
              // state is cleared and the empty list is shown.
              Timber.e(e, "Errors whilst retrieving favourite routes: " + e.toString());
              ((AbstractRoutesView) mView).setSendingRequest(false);
              ((AbstractRoutesView) mView).displayEmpty();
            }
    );
  }

  @Override
  public void shutdown() {
    // Covers shutdown() running before any request was made.
    if (favouriteRouteSubscription != null) {
      favouriteRouteSubscription.unsubscribe();
    }
    super.shutdown();
  }
}
