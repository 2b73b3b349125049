/*
 * Loads a route's line style into the styling view and saves edited styles back. A non-empty route
 * id reads the repository's GPX file, otherwise the planning draft is read. A model with styling
 * fills the widgets; if it has none, the stored preferences do. Saving writes the view's current
 * style into the draft and, when there is an id, the file, then reports progress, error or success
 * to the view.
 */
package uk.co.norralio.cyrilor.routes.style;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.extensions.GpxUtil;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class GpxRouteStylingPresenter extends RouteStylingPresenter<GpxRouteStylingView> {

    private final RouteRepository mRouteRepository;
    private final RouteDraftService mRouteDraftService;
    private final ComposedScheduler mScheduler;
    /**
     * Holds every load and save subscription. shutdown calls clear, which cancels them but leaves
     * the composite open for subscriptions added later.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public GpxRouteStylingPresenter(RouteStylePreferencesService routeStylePreferencesService,
                                    RouteRepository routeRepository,
                                    RouteDraftService routeDraftService,
                                    ComposedScheduler scheduler) {
        super(routeStylePreferencesService);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mRouteDraftService = Preconditions.checkNotNull(routeDraftService);
        mScheduler = Preconditions.checkNotNull(scheduler);
    }

    @Override
    public void init() {
        // Not implemented
    }

    protected void requestData(String id) {
        mSubscriptions.add(loadGpxModel(id));
    }

    private Subscription loadGpxModel(String id) {
        // A null or empty id selects the draft; any other id reads that route's file.
        Observable<GPXModel> observable = validateRouteId(id) ? readFromFile(id) : readDraft();
        // On error the view gets neither updateUI nor setListeners, so the widgets keep whatever
        // values they already had.
        return observable.compose(mScheduler.applyScheduling())
                .subscribe(new SimpleSubscriber<GPXModel>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "error in geometry stream");
                    }

                    @Override
                    public void onNext(GPXModel model) {
                        retrieveRouteStyling(model);
                    }
                });
    }

    private Observable<GPXModel> readFromFile(String id) {
        // defer delays the repository call until subscription, so each subscriber, including the
        // save path, triggers its own fresh read.
        return Observable.defer(() -> mRouteRepository.requestGpx(id));
    }

    private Observable<GPXModel> readDraft() {
        // Without defer, restore would run as soon as readDraft is called; with it, the draft is
        // read only on subscription.
        return Observable.defer(() -> Observable.just(mRouteDraftService.restore("draft_planning")));
    }

    private void retrieveRouteStyling(GPXModel gpxModel) {
        if (GpxUtil.hasStyling(gpxModel)) {
            String color = GpxUtil.getColor(gpxModel);
            int thickness = GpxUtil.getLineWidth(gpxModel);
            float opacity = GpxUtil.getLineOpacity(gpxModel);

            mView.updateUI(color, thickness, opacity);
        } else {
            setDefaultRouteStyle();
        }

        // setListeners runs only after updateUI has given the widgets their starting values, in
        // both branches.
        mView.setListeners();
    }

    private void setDefaultRouteStyle() {
        String color = mRouteStylePreferencesService.getRouteColor();
        float opacity = mRouteStylePreferencesService.getRouteOpacity();
        int thickness = mRouteStylePreferencesService.getRouteThickness();

        mView.updateUI(color, thickness, opacity);
    }

    @Override
    protected void resetRouteStyle() {
        // Uses the same preference values as setDefaultRouteStyle, but setListeners is not called
        // again.
        mView.updateUI(mRouteStylePreferencesService.getRouteColor(),
                mRouteStylePreferencesService.getRouteThickness(),
                mRouteStylePreferencesService.getRouteOpacity());
    }

    void onDone(String id) {
        mView.displaySavingProgress(true);
        saveGpxStyle(id);
    }

    private boolean validateRouteId(String id) {
        return !StringValidator.isNullOrEmpty(id);
    }

    private void saveGpxStyle(String id) {
        mSubscriptions.add(updateGpxObservable(id)
                .compose(mScheduler.applyScheduling())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.displaySavingProgress(false);
                        mView.displayError();
                    }

                    @Override
                    public void onNext(Boolean success) {
                        super.onNext(success);
                        mView.displaySavingProgress(false);
                        mView.goBack();
                    }
                })
        );
    }

    private Observable<Boolean> updateGpxObservable(String id) {
        // zip subscribes to both sources and waits for one value from each, so the draft is
        // rewritten even for a file route. Example: id "abc" with the file saved (true) and
        // persist returning null (false) gives true || false = true, and the save succeeds. With
        // an empty id the first source is just(true), so only an error can fail the save.
        return Observable.zip(
                validateRouteId(id) ? updateFileGpxObservable(id) : Observable.just(true),
                updateDraftGpxObservable(),
                (fileSaved, draftSaved) -> fileSaved || draftSaved)
                .flatMap(styleSaved -> {
                    if (styleSaved) {
                        return Observable.just(true);
                    } else {
                        // A false combined flag becomes an error, so the subscriber shows the
                        // error instead of going back.
                        return Observable.error(new Exception("Error whilst saving GPX file"));
                    }
                });
    }

    private Observable<Boolean> updateFileGpxObservable(String id) {
        return readFromFile(id)
                .flatMap(gpxModel -> {
                    setNewStyle(gpxModel);

                    // Reads the current visibility synchronously, so updateRoute writes the route
                    // back with the same visibility.
                    VisibilityType visibilityType = mRouteRepository
                            .getRouteMetadata(id)
                            .getVisibility();
                    return mRouteRepository.updateRoute(gpxModel, id, visibilityType);
                })
                .map(metadata -> validateRouteId(metadata.getRouteId()));
    }

    private Observable<Boolean> updateDraftGpxObservable() {
        return readDraft()
                .map(gpxModel -> {
                    setNewStyle(gpxModel);
                    return mRouteDraftService.persist(gpxModel, "draft_planning");
                })
                .map(model -> model != null);
    }

    private void setNewStyle(GPXModel gpxModel) {
        // The file and draft paths call this separately, so each reads the widgets when its own
        // stream reaches this step.
        RouteStyle routeStyle = mView.getRouteStyle();

        GpxUtil.setStyle(gpxModel, routeStyle);
    }

    @Override
    public void shutdown() {
        mSubscriptions.clear();
        super.shutdown();
    }
}
