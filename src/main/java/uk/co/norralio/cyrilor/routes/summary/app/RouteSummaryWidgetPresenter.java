/*
 * Shows a route's metadata on the summary widget and handles its export, favourite and share
 * actions, sending export and favourite requests from users without the subscriber role to the
 * up-sell screen. Every view update goes through mView, which comes from Presenter. init registers
 * this presenter with the GPX export manager, so the onExport callbacks drive the progress overlay
 * and the export screen. Favourite changes run as subscriptions held in one composite, and
 * shutdown cancels them. Export, favourite-add and share actions each send an analytics event
 * tagged with the route ID.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import com.google.common.base.Preconditions;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.analytics.ParameterKey;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportListener;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;
import uk.co.norralio.cyrilor.routes.gpx.exporter.service.GpxExportAndroidService;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * The main presenter for the Route Summary Widget.
 */
@Singleton
public class RouteSummaryWidgetPresenter extends Presenter<RouteSummaryWidget> implements GpxExportListener {

    private final AccountService mAccountService;
    /**
     * Holds the add and delete favourite subscriptions so that shutdown can cancel them all in one
     * call.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private final RouteRepository mRouteRepository;
    private final GpxExportManager mGpxExportManager;
    private final AddFavouriteRouteUseCase mAddFavouriteRouteUseCase;
    private final DeleteFavouriteRouteUseCase mDeleteFavouriteRouteUseCase;
    private final AnalyticsService mAnalyticsService;
    /**
     * Matches any single character that is neither a word character nor whitespace; share links
     * strip these from the route name.
     */
    private static final String SPECIAL_CHARACTERS = "([^\\w\\s])";
    /**
     * Matches a run of whitespace, which share links collapse into one hyphen.
     */
    private static final String WHITESPACES = "(\\s+)";

    @Inject
    RouteSummaryWidgetPresenter(AccountService accountService,
                                RouteRepository routeRepository,
                                GpxExportManager gpxExportManager,
                                AddFavouriteRouteUseCase addFavouriteRouteUseCase,
                                DeleteFavouriteRouteUseCase deleteFavouriteRouteUseCase,
                                AnalyticsService analyticsService) {
        // checkNotNull throws NullPointerException during construction if any dependency is null.
        mAccountService = Preconditions.checkNotNull(accountService);
        mAddFavouriteRouteUseCase = Preconditions.checkNotNull(addFavouriteRouteUseCase);
        mDeleteFavouriteRouteUseCase = Preconditions.checkNotNull(deleteFavouriteRouteUseCase);
        mGpxExportManager = Preconditions.checkNotNull(gpxExportManager);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mAnalyticsService = Preconditions.checkNotNull(analyticsService);
    }

    @Override
    public void init() {
        // Without this registration the export manager cannot reach this presenter, so the
        // progress overlay and export screen would not update.
        mGpxExportManager.setListener(this);
    }

    @Override
    public void shutdown() {
        // Cancels favourite requests still in flight before the base shutdown, so their callbacks
        // cannot update the view afterwards.
        mSubscriptions.clear();
        super.shutdown();
    }

    void processRouteMetadata(final RouteMetadata metadata) {
        mView.displayRouteDetails(metadata);
        mView.displayRouteDifficultyRating(metadata.getDifficulty());

        // Only an authored route viewed without the subscriber role passes false here; in every
        // other case the premium options are left as they were.
        if (isOwnerAndHasNoSubscription(metadata)) {
            mView.enablePremiumRouteOptions(false);
        }

        // Only PUBLIC visibility enables sharing; AUTHORED or any other visibility passes false.
        boolean isShareable = metadata.getVisibility() == VisibilityType.PUBLIC;
        mView.enableShareRoute(isShareable);

        updateFavouriteButton(isFavorite(metadata));
    }

    /**
     * Null metadata gives false. Favourite state 1 or 2 gives true, and any other value, such as 0
     * or 3, gives false.
     */
    private boolean isFavorite(RouteMetadata metadata) {
        if (metadata == null) {
            return false;
        }

        // Favourite states 1 and 2 both count as a favourite route
        boolean isFavorite = metadata.getFavouriteState() == 1;
        boolean isFollowing = metadata.getFavouriteState() == 2;

        return isFavorite || isFollowing;
    }

    /**
     * Checks if the user is the owner of the route and does not have a paid subscription.
     *
     * @param metadata to be checked
     * @return true if the user is the owner of the route and does not have a paid subscription
     */
    private boolean isOwnerAndHasNoSubscription(final RouteMetadata metadata) {
        // An AUTHORED visibility is taken to mean the current user owns the route.
        boolean isUserOwnerOfRoute = metadata.getVisibility() == VisibilityType.AUTHORED;
        boolean hasNoSubscription = !mAccountService.isRoleOf(Role.SUBSCRIBER);

        return isUserOwnerOfRoute && hasNoSubscription;
    }

    /**
     * Once an export button is clicked, the route should be exported.
     * Non-subscribers are shown the up-sell screen instead.
     *
     * @param routeId to be exported
     */
    @EventuallyCallsService(GpxExportAndroidService.class)
    void requestExportDiscoveredRoute(final String routeId) {
        // A null ID reports an export failure before the repository is read.
        if (routeId == null) {
            Timber.e("Null route ID returns when downloading");
            mView.displayExportFailed();
            return;
        }
        RouteMetadata routeMetadata = mRouteRepository.getRouteMetadata(routeId);

        // Non-subscribers get the up-sell screen and no analytics event, and no export is
        // requested.
        if (!mAccountService.isRoleOf(Role.SUBSCRIBER)) {
            mView.displayUpSellScreen();
            return;
        }

        sendAnalyticsEvent(routeId, EventName.RouteExportGPX);
        // The view starts the export, and its result comes back later through onExportStart,
        // onExportFailed and onExportCompleted.
        mView.requestExportRoute(routeMetadata);
    }

    private void updateFavouriteButton(boolean isFavourite) {
        mView.updateFavouriteButton(isFavourite);
    }

    /**
     * A null ID is ignored without any feedback, and non-subscribers are stopped before the
     * repository is read.
     */
    void switchFavouriteState(String routeId) {
        if (routeId == null) {
            return;
        }

        if (!mAccountService.isRoleOf(Role.SUBSCRIBER)) {
            mView.displayUpSellScreen();
            return;
        }

        RouteMetadata routeMetadata = mRouteRepository.getRouteMetadata(routeId);
        final RouteSummaryWidgetPresenter presenter = this;

        if (isFavorite(routeMetadata)) {
            // The button flips straight away to the target state. The Boolean the use case emits
            // then sets it again. On error the failure is only logged, so the button keeps the
            // flipped state.
            updateFavouriteButton(false);

            mSubscriptions.add(mDeleteFavouriteRouteUseCase.execute(routeMetadata)
                    .subscribe(
                            presenter::updateFavouriteButton,
                            presenter::handleError
                    ));
        } else {
            updateFavouriteButton(true);

            mSubscriptions.add(mAddFavouriteRouteUseCase.execute(routeMetadata)
                    .subscribe(
                            presenter::updateFavouriteButton,
                            presenter::handleError
                    ));

            // Only adding sends an event. It goes out as soon as the request is subscribed, before
            // any result arrives, and removing a favourite sends none.
            sendAnalyticsEvent(routeId, EventName.RouteAddedToFavourites);
        }
    }

    /**
     * Logs at debug level only; nothing is shown to the user.
     */
    private void handleError(Throwable e) {
        Timber.d("Error while changing favourite state", e.toString());

    }

    void requestShareRoute(String routeIdScheme, String routeIdHost, String routeId) {
        if (routeId == null) {
            Timber.e("Null route ID returns when downloading");
            mView.displayExportFailed();
            return;
        }
        RouteMetadata routeMetadata = mRouteRepository.getRouteMetadata(routeId);
        // Scheme and host are joined with no separator, so any "://" or "/" between them must
        // already be part of the arguments.
        String schemeHost = String.format("%s%s", routeIdScheme, routeIdHost);
        // Java's default \w covers only ASCII letters, digits and underscore. So "Café Loop
        // (short)" becomes "Caf Loop short" and then "Caf-Loop-short".
        String routeName = routeMetadata.getName()
                .replaceAll(SPECIAL_CHARACTERS, "")
                .trim()
                .replaceAll(WHITESPACES, "-");
        // With server route ID 42 this gives schemeHost + "42/Caf-Loop-short".
        String routeIdPath = schemeHost + routeMetadata.getServerRouteId() + "/"  + routeName;

        mView.displaySharingOptions(routeIdPath);
        // The share event is sent once the options are displayed, whether or not the user goes on
        // to share.
        sendAnalyticsEvent(routeId, EventName.RouteShared);
    }

    @Override
    public void onExportStart() {
        mView.displayExportProgress(true);
    }

    @Override
    public void onExportFailed() {
        // Only hides the progress overlay; no failure message is shown from here.
        mView.displayExportProgress(false);
    }

    @Override
    public void onExportCompleted(File file) {
        mView.displayExportProgress(false);
        // Progress is hidden before the export screen opens with the written file.
        mView.displayExportScreen(file);
    }

    private void sendAnalyticsEvent(String routeId, EventName name) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.addParameter(ParameterKey.RouteID, routeId);

        // Without a view context the event is dropped, because toEvent needs a context to build
        // it.
        if (mView.getContext() != null) {
            mAnalyticsService.sendEvent(event.toEvent(mView.getContext()));
        }
    }
}
