/*
 * Presenter for a route list of one route type. It loads route metadata through GetRoutesUseCase
 * and switches the view between a loading state, an empty state and the route list. It also
 * handles edit, delete, share, favourite, follow and export actions from the view. Each of these
 * actions reports an analytics event tagged with the route id. The view's sending-request flag is
 * the shared state that stops overlapping loads: init sets it, and the load's result or error
 * clears it.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import com.google.common.base.Preconditions;

import java.util.List;

import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.analytics.ParameterKey;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public abstract class AbstractRoutesPresenter extends Presenter<AbstractRoutesView> {

    private final RouteDraftService mRouteDraftService;
    private final GetRoutesUseCase mGetRoutesUseCase;
    private final DeleteRouteUseCase mDeleteRouteUseCase;
    private final AnalyticsService mAnalyticsService;
    /**
     * Passed unchanged to GetRoutesUseCase to choose which routes are listed.
     */
    private final int mRouteType;
    /**
     * Holds the subscription from requestRoutes, so shutdown can unsubscribe a load that is still
     * running before the view is torn down.
     */
    private Subscription deleteRouteSubscription;

    AbstractRoutesPresenter(RouteDraftService routeDraftService,
                            GetRoutesUseCase getRoutesUseCase,
                            DeleteRouteUseCase deleteRouteUseCase,
                            AnalyticsService analyticsService,
                            int routeType) {
        this.mRouteDraftService = Preconditions.checkNotNull(routeDraftService);
        this.mGetRoutesUseCase = Preconditions.checkNotNull(getRoutesUseCase);
        this.mDeleteRouteUseCase = Preconditions.checkNotNull(deleteRouteUseCase);
        this.mAnalyticsService = Preconditions.checkNotNull(analyticsService);
        this.mRouteType = routeType;
    }

    @Override
    public void init() {
        // Skips a second load while one is pending. For example, a repeated init before results
        // arrive sees the flag already true and does nothing.
        if (!mView.isSendingRequest()) {
            mView.setSendingRequest(true);
            requestRoutes();
        }
    }

    @Override
    public void shutdown() {
        if (deleteRouteSubscription != null) {
            deleteRouteSubscription.unsubscribe();
        }
        super.shutdown();
    }

    void requestEditRoute(String routeId) {
        // If there was an unsaved route plan, discard it.
        mRouteDraftService.remove("draft_planning");
        mView.editRoute(routeId);
        sendAnalyticsEvent(routeId, EventName.RouteEdited);
    }

    void requestRemoveRoute(String routeId) {
        // The event is sent before deletion starts and whether or not the deletion succeeds.
        // Errors are only logged, so the view is not told of failure here.
        sendAnalyticsEvent(routeId, EventName.RouteDeleted);
        mDeleteRouteUseCase.execute(routeId).subscribe(new SimpleSubscriber<Boolean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Timber.e(e, "Error occurred whilst deleting route");
            }
        });
    }

    protected void requestRoutes() {
        deleteRouteSubscription = mGetRoutesUseCase.execute(mRouteType).subscribe(new SimpleSubscriber<List<RouteMetadata>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Timber.e(e, "errors whilst retrieving discovered local routes");
                // Clears the loading flag and shows the empty state, so a failed load leaves the
                // view in the same state as a load with zero routes.
                mView.setSendingRequest(false);
                mView.displayEmpty();
            }

            @Override
            public void onNext(List<RouteMetadata> routes) {
                super.onNext(routes);
                onRoutesLoaded(routes);
            }
        });
    }

    protected void onRoutesLoaded(List<RouteMetadata> metadata) {
        mView.setSendingRequest(false);
        if (metadata.isEmpty()) {
            mView.displayEmpty();
        } else {
            mView.displayRoutes(metadata);
        }
    }

    /**
     * Regex that matches every character that is not a word character or whitespace.
     */
    private static final String SPECIAL_CHARACTERS = "([^\\w\\s])";

    /**
     * Regex that matches all whitespaces.
     */
    private static final String WHITESPACES = "(\\s+)";

    /**
     * Builds base + slug + "/" + cleaned name. For example, "Ben Nevis: Summit!  Walk" loses ':'
     * and '!', is trimmed, and each run of spaces becomes one '-', giving "Ben-Nevis-Summit-Walk".
     * Java's \w is ASCII-only by default, so "Café" becomes "Caf". If either the name or the slug
     * is null, a sharing error is shown instead.
     */
    void requestShareRoute(String randomShareBaseUrl, String routeName, String slug, String routeId) {
        Preconditions.checkNotNull(randomShareBaseUrl);
        if (routeName != null && slug != null) {
            String url = randomShareBaseUrl + slug + "/" + routeName.replaceAll(SPECIAL_CHARACTERS, "").trim().replaceAll(WHITESPACES, "-");
            mView.displaySharingOptions(url);
            sendAnalyticsEvent(routeId, EventName.RouteShared);
        } else {
            Timber.e("Null route name or route id stored");
            mView.displaySharingError();
        }
    }

    void onFavouriteClicked(String routeId) {
        sendAnalyticsEvent(routeId, EventName.RouteAddedToFavourites);
    }

    void onFollowClicked(String routeId) {
        sendAnalyticsEvent(routeId, EventName.FollowRoute);
    }

    void onExportClicked(String routeId) {
        sendAnalyticsEvent(routeId, EventName.RouteExportGPX);
    }

    private void sendAnalyticsEvent(String routeId, EventName eventName) {
        // A null route id sends nothing. When the view has no context, the event is also dropped
        // without any log.
        if (routeId == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.addParameter(ParameterKey.RouteID, routeId);

        if (mView.getContext() != null) {
            mAnalyticsService.sendEvent(event.toEvent(mView.getContext()));
        }
    }
}
