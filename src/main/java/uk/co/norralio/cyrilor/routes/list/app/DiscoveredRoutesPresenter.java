package uk.co.norralio.cyrilor.routes.list.app;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * Presenter for the discovered routes list.
 */
@Singleton
public class DiscoveredRoutesPresenter extends AbstractRoutesPresenter {

  /**
   * Constructor for the Presenter.
   *
   * @param routeDraftService The route draft service
   * @param getRoutesUseCase The use case for retrieving routes data
   * @param deleteRouteUseCase The use case for deleting routes
   * @param analyticsService The analytics service
   */
  @Inject
  public DiscoveredRoutesPresenter(RouteDraftService routeDraftService,
                                   GetRoutesUseCase getRoutesUseCase,
                                   DeleteRouteUseCase deleteRouteUseCase,
                                   AnalyticsService analyticsService) {
    // Passes 2 as the last argument. MyRoutesPresenter and FavouriteRoutesPresenter pass 0.
    super(routeDraftService, getRoutesUseCase, deleteRouteUseCase, analyticsService,
        2);
  }

  @Override
  protected void onRoutesLoaded(List<RouteMetadata> list) {
    // The loaded list is ignored. Whatever arrives, even a non-empty list, the view shows its
    // empty discovered state.
    mView.displayEmptyDiscovered();
  }
}
