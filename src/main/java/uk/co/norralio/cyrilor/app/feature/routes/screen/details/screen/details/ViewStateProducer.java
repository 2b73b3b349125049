/*
 * Merges a newly received RouteState into the current ViewState and returns the next ViewState.
 * The result depends on the pair of kinds. A full route fills in the elevation chart, a local
 * route over Loaded or Cached marks elevation as failed, and over Loading either kind restarts
 * elevation loading. Other fields are carried over from the current state. A null RouteState gives
 * Idle, and any other unmatched pair gives Idle too, except that a current Error is reissued with
 * its type.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState;
import uk.co.norralio.cyrilor.app.feature.routes.exception.RouteDetailsException;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast.RouteDetailsError;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState;

public final class ViewStateProducer {
    
    public static ViewState produceViewState(RouteState routeState, ViewState viewState) {
        ViewState viewState2;
        // A null routeState skips every branch and ends at the final Idle, whatever viewState
        // holds.
        if (routeState != null) {
            if ((routeState instanceof RouteState.LoadedFull) && (viewState instanceof ViewState.Loaded)) {

                RouteState.LoadedFull returnedData = (RouteState.LoadedFull) routeState;
                ViewState.Loaded loadedData = (ViewState.Loaded) viewState;
                // LoadedFull over Loaded keeps statistics, images, reviews, actions, both photo
                // flags and totalMediaElements. Only the summary and elevation change, and
                // elevation becomes Loaded with the route's chart model.
                viewState2 = new ViewState.Loaded(
                        returnedData.getRouteSummary(),
                        loadedData.getStatistics(),
                        loadedData.getImages(),
                        loadedData.getReviews(),
                        new ElevationState.Loaded(
                                returnedData.getElevationMPLineChartModel()
                        ),
                        loadedData.getActions(),
                        loadedData.getHasMorePhotos(),
                        loadedData.getHasRoutePhotos(),
                        loadedData.getTotalMediaElements()
                );
            } else if ((routeState instanceof RouteState.LoadedLocal) && (viewState instanceof ViewState.Loaded)) {
                RouteState.LoadedLocal returnedData = (RouteState.LoadedLocal) routeState;
                ViewState.Loaded loadedData = (ViewState.Loaded) viewState;
                // A local route over Loaded turns the screen into Cached: elevation becomes Error
                // and the exception set holds just ElevationLoadingException. Cached takes no
                // media total, so Loaded's totalMediaElements is not passed on.
                viewState2 = new ViewState.Cached(
                        returnedData.getRouteSummary(),
                        loadedData.getStatistics(),
                        loadedData.getImages(),
                        loadedData.getReviews(),
                        loadedData.getActions(),
                        ElevationState.Error.INSTANCE,
                        SetsKt.mutableSetOf(
                                new RouteDetailsException[]{RouteDetailsException.ElevationLoadingException.INSTANCE}),
                        loadedData.getHasMorePhotos(),
                        loadedData.getHasRoutePhotos()
                );


            } else if ((routeState instanceof RouteState.LoadedLocal) && (viewState instanceof ViewState.Loading)) {
                // Loading carries only summary, images, actions, elevation and hasMorePhotos, so
                // statistics, reviews and hasRoutePhotos are not read here.
                RouteState.LoadedLocal returnedData = (RouteState.LoadedLocal) routeState;
                ViewState.Loading loadingData = (ViewState.Loading) viewState;
                // With either route kind over a Loading state, only the summary changes. Elevation
                // starts loading again in both branches.
                viewState2 = new ViewState.Loading(
                        returnedData.getRouteSummary(),
                        loadingData.getImages(),
                        loadingData.getActions(),
                        new ElevationState.Loading(null),
                        loadingData.getHasMorePhotos()
                );
            } else if ((routeState instanceof RouteState.LoadedFull) && (viewState instanceof ViewState.Loading)) {
                RouteState.LoadedFull returnedData = (RouteState.LoadedFull) routeState;
                ViewState.Loading loadingData = (ViewState.Loading) viewState;
                viewState2 = new ViewState.Loading(
                        returnedData.getRouteSummary(),
                        loadingData.getImages(),
                        loadingData.getActions(),
                        new ElevationState.Loading(null),
                        loadingData.getHasMorePhotos()
                );
            } else if ((routeState instanceof RouteState.LoadedFull) && (viewState instanceof ViewState.Cached)) {
                // The current exceptions are passed on as they are, so an
                // ElevationLoadingException recorded earlier stays in the set even though
                // elevation is now Loaded.
                ViewState.Cached cachedData = (ViewState.Cached) viewState;
                RouteState.LoadedFull returnedData = (RouteState.LoadedFull) routeState;
                // A full route over a Cached state updates the summary and elevation, but the
                // result stays Cached; statistics, images and reviews are kept.
                viewState2 = cachedData.copy(
                        returnedData.getRouteSummary(),
                        cachedData.getStatistics(),
                        cachedData.getImages(),
                        cachedData.getReviews(),
                        cachedData.getActions(),
                        new ElevationState.Loaded(
                                returnedData.getElevationMPLineChartModel()
                        ),
                        cachedData.getExceptions(),
                        cachedData.getHasMorePhotos(),
                        cachedData.getHasRoutePhotos()
                );
            } else if ((routeState instanceof RouteState.LoadedLocal) && (viewState instanceof ViewState.Cached)) {
                ViewState.Cached cachedData = (ViewState.Cached) viewState;
                RouteState.LoadedLocal returnedData = (RouteState.LoadedLocal) routeState;
                // The exceptions are copied into a new LinkedHashSet before the add, so the set
                // held by cachedData is left as it was and insertion order is kept. If
                // ElevationLoadingException.INSTANCE is already present, the add changes nothing,
                // so repeated local routes do not grow the set.
                Set<RouteDetailsException> exceptions = new LinkedHashSet<>(cachedData.getExceptions());
                exceptions.add(RouteDetailsException.ElevationLoadingException.INSTANCE);

                viewState2 = cachedData.copy(
                        returnedData.getRouteSummary(),
                        cachedData.getStatistics(),
                        cachedData.getImages(),
                        cachedData.getReviews(),
                        cachedData.getActions(),
                        ElevationState.Error.INSTANCE,
                        exceptions,
                        cachedData.getHasMorePhotos(),
                        cachedData.getHasRoutePhotos()
                );
            } else {
                // Reached when routeState is some other kind, or when viewState is none of Loaded,
                // Loading or Cached, for example Idle with a LoadedFull route. An Error is rebuilt
                // as a new object with the same type rather than returned as is.
                if (viewState instanceof ViewState.Error) {
                    RouteDetailsError type = ((ViewState.Error) viewState).getType();
                    return new ViewState.Error(type);
                }
                return ViewState.Idle.INSTANCE;
            }
            // Each matched branch has just assigned viewState2, and the unmatched cases already
            // returned above.
            if (viewState2 != null) {
                return viewState2;
            }
        }
        return ViewState.Idle.INSTANCE;
    }
}
