package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import java.util.Set;

import kotlin.collections.SetsKt;

import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState;
import uk.co.norralio.cyrilor.app.feature.routes.exception.RouteDetailsException;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast.RouteDetailsError;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState;

/**
 * Merges the latest route data into the current view state.
 */
public final class ViewStateProducer {
    
    /**
     * A null routeState returns Idle. Any pairing not handled below also returns Idle, except an
     * Error view state, which is rebuilt with the same type.
     */
    public static ViewState produceViewState(RouteState routeState, ViewState viewState) {
        ViewState viewState2;
        if (routeState != null) {
            // A full route over a Loaded state keeps statistics, images, reviews, actions and the
            // photo fields. Only the summary changes, and elevation is marked loaded from the new
            // chart model.
            if ((routeState instanceof RouteState.LoadedFull) && (viewState instanceof ViewState.Loaded)) {

                RouteState.LoadedFull returnedData = (RouteState.LoadedFull) routeState;
                ViewState.Loaded loadedData = (ViewState.Loaded) viewState;
                viewState2 = new ViewState.Loaded(
                        returnedData.routeSummary,
                        loadedData.statistics,
                        loadedData.images,
                        loadedData.reviews,
                        new ElevationState.Loaded(
                                returnedData.elevationChartModel
                        ),
                        loadedData.actions,
                        loadedData.hasMorePhotos,
                        loadedData.hasRoutePhotos,
                        loadedData.totalMediaElements
                );
            } else if ((routeState instanceof RouteState.LoadedLocal) && (viewState instanceof ViewState.Loaded)) {
                // A local-only route over a Loaded state turns it into Cached. Elevation becomes
                // Error, the exceptions set holds only ElevationLoadingException, and
                // totalMediaElements is not carried over.
                RouteState.LoadedLocal returnedData = (RouteState.LoadedLocal) routeState;
                ViewState.Loaded loadedData = (ViewState.Loaded) viewState;
                viewState2 = new ViewState.Cached(
                        returnedData.routeSummary,
                        loadedData.statistics,
                        loadedData.images,
                        loadedData.reviews,
                        loadedData.actions,
                        ElevationState.Error.INSTANCE,
                        SetsKt.e(
                                new RouteDetailsException[]{RouteDetailsException.ElevationLoadingException.INSTANCE}),
                        loadedData.hasMorePhotos,
                        loadedData.hasRoutePhotos
                );


            } else if ((routeState instanceof RouteState.LoadedLocal) && (viewState instanceof ViewState.Loading)) {
                RouteState.LoadedLocal returnedData = (RouteState.LoadedLocal) routeState;
                ViewState.Loading loadingData = (ViewState.Loading) viewState;
                // With either route kind over a Loading state, only the summary changes. The
                // trailing 8 is passed unchanged in both branches.
                viewState2 = new ViewState.Loading(
                        returnedData.routeSummary,
                        loadingData.images,
                        loadingData.actions,
                        loadingData.hasMorePhotos,
                        8
                );
            } else if ((routeState instanceof RouteState.LoadedFull) && (viewState instanceof ViewState.Loading)) {
                RouteState.LoadedFull returnedData = (RouteState.LoadedFull) routeState;
                ViewState.Loading loadingData = (ViewState.Loading) viewState;
                viewState2 = new ViewState.Loading(
                        returnedData.routeSummary,
                        loadingData.images,
                        loadingData.actions,
                        loadingData.hasMorePhotos,
                        8
                );
            } else if ((routeState instanceof RouteState.LoadedFull) && (viewState instanceof ViewState.Cached)) {
                ViewState.Cached cachedData = (ViewState.Cached) viewState;
                RouteState.LoadedFull returnedData = (RouteState.LoadedFull) routeState;
                // A full route over a Cached state updates the summary and elevation, but the
                // result stays Cached. The nulls and the 78 go to copy as given.
                viewState2 = ViewState.Cached.copy(cachedData,
                        returnedData.routeSummary,
                        null,
                        null,
                        cachedData.actions,
                        new ElevationState.Loaded(
                                returnedData.elevationChartModel
                        ),
                        null,
                        cachedData.hasMorePhotos,
                        cachedData.hasRoutePhotos,
                        78
                );
            } else if ((routeState instanceof RouteState.LoadedLocal) && (viewState instanceof ViewState.Cached)) {
                ViewState.Cached cachedData = (ViewState.Cached) viewState;
                RouteState.LoadedLocal returnedData = (RouteState.LoadedLocal) routeState;
                // Because exceptions is a Set, adding ElevationLoadingException when it is already
                // present leaves the set unchanged.
                Set<RouteDetailsException> exceptions = cachedData.exceptions;
                exceptions.add(RouteDetailsException.ElevationLoadingException.INSTANCE);

                viewState2 = ViewState.Cached.copy(cachedData,
                        returnedData.routeSummary,
                        null,
                        null,
                        cachedData.actions,
                        ElevationState.Error.INSTANCE,
                        exceptions,
                        cachedData.hasMorePhotos,
                        cachedData.hasRoutePhotos,
                        14
                );
            } else {
                // An Error state survives any unmatched route state, and its type is kept.
                if (viewState instanceof ViewState.Error) {
                    RouteDetailsError type = ((ViewState.Error) viewState).type;
                    return new ViewState.Error(type);
                }
                return ViewState.Idle.instance;
            }
            if (viewState2 != null) {
                return viewState2;
            }
        }
        return ViewState.Idle.instance;
    }
}
