/*
 * Drives a route-planning screen by turning view requests (add, undo, save, discard, toggle path
 * type) into calls on the shared RouteEditor and pushing results back to a RouteEditorView.
 * requestData starts two Rx pipelines. One loads the route from the saved draft or from a route
 * file, and the other follows every model the editor emits. Both write the model back to the
 * single planning draft, redraw the path with its route style, and turn the model into geometry
 * for point-count and extent updates. setView must run before any other call because almost every
 * method uses the view, and shutdown releases both pipelines.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.Point;
import com.google.common.base.Preconditions;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.gis.GeometryUtil;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.editing.NonVehicleApiUnavailableException;
import uk.co.norralio.cyrilor.routes.editing.RouteEditListener;
import uk.co.norralio.cyrilor.routes.editing.RouteEditor;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.OSPathModel;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

/**
 * Scoped as a singleton, so the same instance can serve more than one screen; the view is attached
 * through setView and the subscriptions are dropped through shutdown rather than with the object.
 */
@Singleton
public class RouteEditorPresenter implements RouteEditListener {

    public static final String TAG = RouteEditorPresenter.class.getSimpleName();
    /**
     * Key of the one draft slot used for planning; reading, persisting and removing all use it, so
     * every session resumes or overwrites the same draft.
     */
    private static final String DRAFT_PLANNING = "draft_planning";
    private final AccountService mAccountService;
    private final DataSource mDataSource;
    private final GpxService mGpxService;
    private final OsRouteTransformer mOsRouteTransformer;
    private final RouteDraftService mRouteDraftService;
    private final ComposedScheduler mScheduler;
    private final RouteRepository mRouteRepository;
    private final RouteStylePreferencesService mRouteStylePreferencesService;
    private final RouteEditor mRouteEditor;
    private final RouteOfflineMapService mRouteOfflineMapService;
    private final AnalyticsService mAnalyticsService;
    /**
     * Handles for the pipelines started by requestData, kept so shutdown can unsubscribe them.
     */
    private Subscription mExtentSubscription;
    private Subscription mRouteChangeSubscription;
    /**
     * Route id from the last requestData; requestDiscardRoute treats null as a route being created
     * rather than edited.
     */
    private String routeId;
    /**
     * Null until setView runs, and most methods use it without a check.
     */
    private RouteEditorView mView;

    @Inject
    public RouteEditorPresenter(AccountService accountService,
                                DataSource dataSource,
                                GpxService gpxService,
                                OsRouteTransformer osRouteTransformer,
                                RouteDraftService routeDraftService,
                                ComposedScheduler scheduler,
                                RouteRepository routeRepository,
                                RouteStylePreferencesService routeStylePreferencesService,
                                RouteEditor routeEditor,
                                RouteOfflineMapService routeOfflineMapService,
                                AnalyticsService analyticsService) {
        // Each checked dependency fails here with a NullPointerException instead of on first use.
        this.mAccountService = Preconditions.checkNotNull(accountService);
        this.mDataSource = Preconditions.checkNotNull(dataSource);
        this.mGpxService = Preconditions.checkNotNull(gpxService);
        this.mOsRouteTransformer = Preconditions.checkNotNull(osRouteTransformer);
        this.mRouteDraftService = Preconditions.checkNotNull(routeDraftService);
        this.mScheduler = Preconditions.checkNotNull(scheduler);
        this.mRouteRepository = Preconditions.checkNotNull(routeRepository);
        this.mRouteStylePreferencesService = Preconditions.checkNotNull(routeStylePreferencesService);
        this.mRouteEditor = Preconditions.checkNotNull(routeEditor);
        this.mAnalyticsService = Preconditions.checkNotNull(analyticsService);
        this.mRouteOfflineMapService = routeOfflineMapService;
    }

    /**
     * Has a side effect despite its name: when the editor holds a route it shows the discard alert
     * and returns true, otherwise it returns false and shows nothing.
     */
    boolean isDiscarding() {
        boolean isDiscardPrompted = this.mRouteEditor.isEditing();
        if (isDiscardPrompted) {
            mView.displayDiscardAlert();
        }
        return isDiscardPrompted;
    }

    void requestDiscard() {
        // Only finish straight away when no discard prompt was shown
        if (!isDiscarding()) {
            this.mView.requestViewFinish();
        }
    }

    /**
     * The first tap starts a route: when the editor is not yet editing, a fresh model carrying the
     * selected activity type is set before the point is added.
     */
    void requestedAddPoint(Point loc) {
        GPXPoint gpxPoint = GeometryUtil.convertPointToGpxPoint(loc);
        if (!this.mRouteEditor.isEditing()) {
            GPXModel gpxModel = createGpxModel();
            this.mRouteEditor.setRoute(gpxModel);
        }
        this.mRouteEditor.addPoint(gpxPoint);
        // An added point gives the route something to style; requestUndoPoint disables the button
        // again once no points remain.
        mView.enableRouteStyleButton(true);
    }

    /**
     * The draft wins over routeId because hasDraft is checked first, so with a saved draft and
     * routeId "r1" the draft is loaded and the file is never read. With no draft and a null or
     * empty routeId, a new model is built, seeded with mapCenter as its first point when one is
     * given, and persisted so the load below reads it back as the draft.
     */
    public void requestData(String routeId, Point mapCenter) {
        // Shows an empty state before loading finishes; the real point count arrives once a
        // geometry is emitted.
        mView.updateView(0, mRouteEditor.isEditing());
        boolean hasDraft = this.mRouteDraftService.hasDraft(DRAFT_PLANNING);
        this.routeId = routeId;
        if (!hasDraft && StringValidator.isNullOrEmpty(routeId)) {
            GPXModel gpxModel = createGpxModel();
            if (mapCenter != null) {
                GPXPoint gpxPoint = GeometryUtil.convertPointToGpxPoint(mapCenter);
                mGpxService.appendTrackPoint(gpxModel, gpxPoint, true);
            } else {
                // With no seed point the model is empty, so there is nothing to style yet.
                mView.enableRouteStyleButton(false);
            }
            mRouteDraftService.persist(gpxModel, DRAFT_PLANNING);
            hasDraft = true;
        }
        // Both fields take the new subscriptions, and shutdown unsubscribes whatever they hold.
        this.mExtentSubscription = loadGpxModel(routeId, hasDraft);
        this.mRouteChangeSubscription = observeRouteChanges();

        // The toggle needs both the subscriber role and regional support; its initial state comes
        // from the editor's current path type.
        boolean offroadRouting = shouldSeeOffroadRoutingButton();
        mView.onOffroadRoutingEnabled(offroadRouting);
        boolean useRoutedPath = mRouteEditor.getPathType() == OSPathModel.PathType.ROUTED;
        mView.onOffroadRoutingPlottingKindChanged(useRoutedPath);

        // Copies the view's current activity choice into the editor after loading has been
        // started.
        setupActivityTypeForRouteEditor();
    }

    private boolean shouldSeeOffroadRoutingButton() {
        boolean isSubscriber = mAccountService.isRoleOf(Role.SUBSCRIBER);
        boolean isOffroadRoutingAvailableInRegion = mRouteOfflineMapService.isOffroadRoutingAvailable();
        return isSubscriber && isOffroadRoutingAvailableInRegion;
    }

    /**
     * Sends the cancelled-creation event only for a route with no id and only when the view can
     * give a context. It then drops the draft and the editor's route before finishing, so the next
     * requestData starts fresh.
     */
    void requestDiscardRoute() {
        if (routeId == null && mView.getContext() != null) {
            Event cancelledEvent = new AnalyticsEvent(EventName.CreateRouteCancelled).toEvent(mView.getContext());
            mAnalyticsService.sendEvent(cancelledEvent);
        }
        this.mRouteDraftService.remove(DRAFT_PLANNING);
        this.mRouteEditor.clear();
        this.mView.requestViewFinish();
    }

    /**
     * Returns silently when the editor holds no route; otherwise logged-in users get the metadata
     * screen and others the sign-up screen, both receiving routeId.
     */
    void requestSave(String routeId) {
        if (!this.mRouteEditor.isEditing()) {
            // If there is nothing to save, do not attempt to save
            return;
        }
        if (this.mAccountService.isLoggedIn()) {
            this.mView.displayRouteMetadata(routeId);
        } else {
            this.mView.requestSignUp(routeId);
        }
    }

    /**
     * Undo acts on the editor's route and then recounts; at zero points, for example after undoing
     * the only point, the style button is disabled.
     */
    void requestUndoPoint() {
        this.mRouteEditor.removeLastPoint();
        GPXModel gpxModel = this.mRouteEditor.getRoute();
        int points = this.mGpxService.getPointsNumber(gpxModel);
        if (points <= 0) {
            mView.enableRouteStyleButton(false);
        }
    }

    /**
     * A draft stream is used when hasDraft is true, otherwise the repository stream for routeId as
     * a file path. Each model is transformed, persisted as the draft and handed to the editor
     * before the scheduler transformer. Drawing and the geometry lookup come after it, so view
     * calls stay on the side that applyScheduling chooses.
     */
    private Subscription loadGpxModel(String routeId, boolean hasDraft) {
        Observable<GPXModel> gpxModelStream = hasDraft ? readDraft() : readFromFile(routeId);
        return gpxModelStream
                .map(gpxModel -> {
                    mOsRouteTransformer.transform(gpxModel);
                    // The model that persist returns is the one that flows on, so the editor
                    // receives what was stored.
                    return this.mRouteDraftService.persist(gpxModel, DRAFT_PLANNING);
                })
                .map(gpxModel -> {
                    mRouteEditor.setRoute(gpxModel);
                    return gpxModel;
                }) // After all transformation has been completed edit the GPX model
                .compose(this.mScheduler.applyScheduling())
                .map(gpxModel -> {
                    List<GPXPoint> pathPoints = mGpxService.retrieveAllPoints(gpxModel);
                    RouteStyle routeStyle = mRouteStylePreferencesService.getRouteStyleForGpx(gpxModel);
                    mView.displayRoute(pathPoints, routeStyle.getOpacity(), routeStyle.getThickness().intValue(), routeStyle.getColor());
                    return gpxModel;
                })
                .flatMap(mDataSource::getGeometryStream)
                .subscribe(new SimpleSubscriber<Geometry>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.e(throwable, "loadGpxModel: onError");
                    }

                    @Override
                    public void onNext(Geometry geometry) {
                        super.onNext(geometry);
                        // A null geometry leaves the view untouched, including its extent.
                        if (geometry == null) {
                            Timber.d("Geometry stream is null");
                            return;
                        }
                        // The geometry's bounding box sets the map extent from its upper-left and
                        // lower-right corners, fitting the whole route on screen.
                        Envelope envelope = new Envelope();
                        geometry.queryEnvelope(envelope);
                        GPXModel gpxModel = mRouteEditor.getRoute();
                        int points = mGpxService.getPointsNumber(gpxModel);
                        // Counts are read from the editor's current route, not from the emitted
                        // geometry.
                        mView.updateView(points, mRouteEditor.isEditing());
                        mView.updateEditRouteDetails(points, gpxModel, true);
                        mView.setExtent(envelope.getUpperLeft(), envelope.getLowerRight());
                    }
                });
    }

    private void setupActivityTypeForRouteEditor() {
        ActivityType activityType = mView.getActivityTypeSelected();
        mRouteEditor.setActivityType(activityType);
    }

    /**
     * Runs for every model the editor emits, so each edit is saved as the draft, redrawn with its
     * route style and followed by a point-count update; unlike loadGpxModel it does not move the
     * map extent.
     */
    private Subscription observeRouteChanges() {
        return mRouteEditor.getGPXModelStream()
                .map(gpxModel -> mRouteDraftService.persist(gpxModel, DRAFT_PLANNING))
                .compose(mScheduler.applyScheduling())
                .map(gpxModel -> {
                    List<GPXPoint> pathPoints = mGpxService.retrieveAllPoints(gpxModel);
                    RouteStyle routeStyle = mRouteStylePreferencesService.getRouteStyleForGpx(gpxModel);
                    mView.displayRoute(pathPoints, routeStyle.getOpacity(), routeStyle.getThickness().intValue(), routeStyle.getColor());
                    return gpxModel;
                })
                .flatMap(mDataSource::getGeometryStream)
                .subscribe(new SimpleSubscriber<Geometry>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.e(throwable, "error in updating GPXModel");
                    }

                    @Override
                    public void onNext(Geometry geometry) {
                        super.onNext(geometry);
                        // The emitted geometry itself is unused here; only its arrival triggers
                        // the recount from the editor's route.
                        int points = mGpxService.getPointsNumber(mRouteEditor.getRoute());
                        Timber.d("GPXModel updated " + points);
                        mView.updateView(points, mRouteEditor.isEditing());

                        mView.updateEditRouteDetails(points
                                , mRouteEditor.getRoute(), true);
                    }
                });
    }

    private Observable<GPXModel> readFromFile(String gpxFilePath) {
        return this.mRouteRepository.requestGpx(gpxFilePath);
    }

    private Observable<GPXModel> readDraft() {
        return this.mRouteDraftService.requestGpxDraft(DRAFT_PLANNING);
    }

    /**
     * Every new model gets this creator string and the view's selected activity type, so setView
     * must have run first.
     */
    private GPXModel createGpxModel() {
        GPXModel model = this.mGpxService.createEmpty();
        model.setCreator("OS Maps - Android");
        model.setActivity(mView.getActivityTypeSelected());
        return model;
    }

    /**
     * This and hideLoading are listener callbacks with no view effect; they only log.
     */
    @Override
    public void showLoading() {
        Timber.d("showLoading()");
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading()");
    }

    @Override
    public void onOffroadRoutingError(Throwable error) {
        int errorMessage = recognizeException(error);
        mView.onOffroadRoutingError(errorMessage);
    }

    /**
     * Maps an error to a string resource id, checking the specific types first and falling back to
     * the generic message for anything else, null included.
     */
    private int recognizeException(Throwable error) {
        if (error instanceof NonVehicleApiUnavailableException) {
            return R.string.nonvehicle_routing_unavailable;
        }
        if (error instanceof UnknownHostException) {
            return R.string.no_internet_connection;
        }
        return R.string.generic_error_message;
    }

    /**
     * Flips the path type and passes the new state to the view: ROUTED becomes PLOTTED and the
     * view gets false, while any other type becomes ROUTED and the view gets true.
     */
    void toggleBetweenPlottedAndRoutedPath() {
        boolean isRoutedPath = mRouteEditor.getPathType() == OSPathModel.PathType.ROUTED;
        mRouteEditor.setPathType(isRoutedPath ? OSPathModel.PathType.PLOTTED : OSPathModel.PathType.ROUTED);
        mView.onOffroadRoutingPlottingKindChanged(!isRoutedPath);
    }

    public void setView(RouteEditorView view) {
        this.mView = Preconditions.checkNotNull(view);
    }

    /**
     * Unsubscribes both pipelines and clears the handles, but leaves the draft and the editor
     * route as they are, so a later requestData loads the draft again.
     */
    public void shutdown() {
        RxUtil.unsubscribeSubscription(this.mExtentSubscription);
        RxUtil.unsubscribeSubscription(this.mRouteChangeSubscription);
        this.mExtentSubscription = null;
        this.mRouteChangeSubscription = null;
    }
}
