package uk.co.norralio.cyrilor.routes.list.app;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

/**
 * Presenter for the my routes list.
 */
@Singleton
public class MyRoutesPresenter extends AbstractRoutesPresenter {

  /**
   * Constructor for the Presenter.
   *
   * @param routeDraftService The route draft service
   * @param getRoutesUseCase The use case for retrieving routes data
   * @param deleteRouteUseCase The use case for deleting routes
   * @param analyticsService The analytics service
   */
  @Inject
  public MyRoutesPresenter(RouteDraftService routeDraftService,
                           GetRoutesUseCase getRoutesUseCase,
                           DeleteRouteUseCase deleteRouteUseCase,
                           AnalyticsService analyticsService) {
    // Adds no overrides, so loading and display come entirely from AbstractRoutesPresenter. Passes
    // 0 as the last argument, like FavouriteRoutesPresenter; DiscoveredRoutesPresenter passes 2.
    super(routeDraftService, getRoutesUseCase, deleteRouteUseCase, analyticsService,
        0);
  }
}
