/*
 * Coordinates one GPX import at a time and reports its outcome as ImportStatus values on a publish
 * subject. importGpxFile reads the file through the import service, then sorts the model into
 * failed, outside the bounds, saved as an OS route, or kept as a draft, and each outcome is pushed
 * to the subject. requestNotificationUpdates listens to that subject and turns the first status it
 * sees into a notification, then stops listening. A shared-preferences flag records whether an
 * import is running, and shutDown clears it together with the subscriptions.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.app.Notification;
import android.content.SharedPreferences;
import android.net.Uri;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.gpx.importer.model.ImportStatus;
import uk.co.norralio.cyrilor.routes.gpx.importer.restriction.ImportValidator;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

import static com.google.common.base.Preconditions.checkNotNull;
import static uk.co.norralio.cyrilor.routes.gpx.importer.model.ImportStatus.ImportState.COMPLETED;
import static uk.co.norralio.cyrilor.routes.gpx.importer.model.ImportStatus.ImportState.FAILED;
import static uk.co.norralio.cyrilor.routes.gpx.importer.model.ImportStatus.ImportState.NON_OS_ROUTE;
import static uk.co.norralio.cyrilor.routes.gpx.importer.model.ImportStatus.ImportState.OUTSIDE_UK;
import static uk.co.norralio.cyrilor.util.RxUtil.unsubscribeSubscription;
import static uk.co.norralio.cyrilor.util.StringValidator.isNullOrEmpty;

@Singleton
public class GpxImportManager {

    /**
     * Key of the shared-preferences flag that setImportingState writes and shutDown resets to
     * false; reads default to false when the flag was never written.
     */
    public static final String IMPORTING_KEY = "importing_state_key";

    private Subscription mImportStatusSubscription;
    private Subscription mImportStreamSubscription;
    private Subscription mAddOsRouteSubscription;

    /**
     * The simple class name, here "GpxImportManager", keys both the notification and its id.
     */
    private final String mImportingNotificationId = getClass().getSimpleName();

    private final ComposedScheduler mScheduleProvider;
    private final GpxImportService mGpxImportService;
    private final ImportValidator mImportValidator;
    private final RouteDraftService mRouteDraftService;
    private final SharedPreferences mSharedPreferences;

    private ImportNotification mImportNotification;
    /**
     * A publish subject passes each status only to the subscribers present at that moment, so
     * requestNotificationUpdates must be subscribed before an outcome arrives or that outcome is
     * lost.
     */
    private PublishSubject<ImportStatus> mImportStateSubject = PublishSubject.create();
    private Observable<ImportStatus> mImportStateStream = mImportStateSubject.asObservable();

    @Inject
    public GpxImportManager(ComposedScheduler scheduleProvider,
                            GpxImportServiceImpl gpxImportService,
                            ImportNotification importNotification,
                            ImportValidator importValidator,
                            RouteDraftService routeDraftService,
                            SharedPreferences sharedPreferences) {

        this.mScheduleProvider = checkNotNull(scheduleProvider);
        this.mGpxImportService  = checkNotNull(gpxImportService);
        this.mImportNotification = checkNotNull(importNotification);
        this.mImportValidator  = checkNotNull(importValidator);
        this.mRouteDraftService = checkNotNull(routeDraftService);
        this.mSharedPreferences = checkNotNull(sharedPreferences);
    }

    public Notification getImportNotification() {
        return mImportNotification.requestImportNotification(mImportingNotificationId);
    }

    public int getImportNotificationId() {
        return mImportNotification.getNotificationId(mImportingNotificationId);
    }

    public boolean isImportingInProgress() {
        return mSharedPreferences.getBoolean(IMPORTING_KEY, false);
    }

    public void importGpxFile(Uri gpxUri) {

        // Cancels the previous file-reading stream, if there is one, before starting the next.
        unsubscribeSubscription(mImportStreamSubscription);

        mImportStreamSubscription = mGpxImportService.importGpxFile(gpxUri)
                .compose(mScheduleProvider.<GPXModel>applyScheduling())
                .subscribe(new SimpleSubscriber<GPXModel>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.e(throwable, "Importing failed");
                        // Any error while opening, reading or transforming the file, including a
                        // stream that completes with no model, ends as a FAILED status.
                        ImportStatus importStatus = new ImportStatus(FAILED);
                        mImportStateSubject.onNext(importStatus);
                    }

                    @Override
                    public void onNext(GPXModel gpxModel) {
                        super.onNext(gpxModel);
                        // The null test must come first because the validator's bounds check uses
                        // the model without a null guard.
                        if (gpxModel == null) {
                            Timber.e("Gpx was null after importing");
                            ImportStatus importStatus = new ImportStatus(FAILED);
                            mImportStateSubject.onNext(importStatus);
                        } else if (!mImportValidator.isGpxWithinBounds(gpxModel)) {
                            ImportStatus importStatus = new ImportStatus(OUTSIDE_UK);
                            mImportStateSubject.onNext(importStatus);
                        } else if (mImportValidator.isGpxOsRoute(gpxModel)) {
                            // OS routes are saved straight to the route repository; every other
                            // model goes down the draft path.
                            addOsRoute(gpxModel);
                        } else {
                            handleNonOsRoute(gpxModel);
                        }
                    }
                });
    }

    public Observable<ImportStatus> monitorImportStream() {
        return mImportStateStream;
    }

    public void requestNotificationUpdates() {
        // One-shot listener: it maps the next status to a notification and then unsubscribes, so
        // it must be requested again for each import.
        mImportStatusSubscription = monitorImportStream()
                .compose(mScheduleProvider.<ImportStatus>applyScheduling())
                .subscribe(new SimpleSubscriber<ImportStatus>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.e(throwable, "error whilst monitoring import stream");
                    }

                    @Override
                    public void onNext(ImportStatus importStatus) {
                        super.onNext(importStatus);

                        ImportStatus.ImportState importState = importStatus.getImportState();

                        // FAILED and OUTSIDE_UK both use the failure notification, which is passed
                        // the actual state.
                        if (importState.equals(FAILED) || importState.equals(OUTSIDE_UK)) {
                            mImportNotification.requestFailedImportNotification(mImportingNotificationId, importState);

                        } else if (importState.equals(NON_OS_ROUTE)) {
                            mImportNotification.requestNonOsRouteImportNotification(mImportingNotificationId, null);

                        } else { // any other state is expected to carry the imported route id
                            String importedRouteId = importStatus.getRouteId();

                            // For example, an UNDEFINED status, or a COMPLETED one whose
                            // repository metadata had no route id, gives a null id and so a FAILED
                            // notification.
                            if (isNullOrEmpty(importedRouteId)) {
                                Timber.e("error importing gpx, routeId returned null");
                                ImportStatus.ImportState failedState = FAILED;
                                mImportNotification.requestFailedImportNotification(mImportingNotificationId, failedState);
                            } else {
                                mImportNotification.requestSuccessfulImportNotification(mImportingNotificationId, importedRouteId);
                            }
                        }

                        // Unsubscribes from inside its own onNext, which ends the one-shot
                        // listener after a single status.
                        unsubscribeSubscription(mImportStatusSubscription);
                        mImportStatusSubscription = null;
                    }
                });
    }

    public void setImportingState(boolean isImporting) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isImportingInProgress sees the new value immediately.
        mSharedPreferences.edit().putBoolean(IMPORTING_KEY, isImporting).apply();
    }

    public void shutDown() {
        // Resets the importing flag and cancels the status listener, the file stream and any route
        // save in progress.
        mSharedPreferences.edit().putBoolean(IMPORTING_KEY, false).apply();
        unsubscribeSubscription(mImportStatusSubscription);
        unsubscribeSubscription(mImportStreamSubscription);
        unsubscribeSubscription(mAddOsRouteSubscription);
        mImportStatusSubscription = null;
        mImportStreamSubscription = null;
    }

    private void addOsRoute(GPXModel gpxModel) {
        // The saved route's metadata supplies the id placed on the COMPLETED status; a failed save
        // becomes FAILED.
        mAddOsRouteSubscription = mGpxImportService.addOsRoute(gpxModel)
                .subscribe(new SimpleSubscriber<RouteMetadata>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.e(throwable, "Failed to add os route");
                        ImportStatus importStatus = new ImportStatus(FAILED);
                        mImportStateSubject.onNext(importStatus);
                    }

                    @Override
                    public void onNext(RouteMetadata routeMetadata) {
                        super.onNext(routeMetadata);
                        ImportStatus completedStatus = new ImportStatus(COMPLETED);
                        completedStatus.setRouteId(routeMetadata.getRouteId());
                        mImportStateSubject.onNext(completedStatus);
                    }
                });
    }

    /**
     * Saves the model as a draft before emitting NON_OS_ROUTE, so persist has already been called
     * by the time listeners receive that status.
     */
    private void handleNonOsRoute(GPXModel gpxModel) {
        // kept as the importing draft
        mRouteDraftService.persist(gpxModel, "draft_importing");
        ImportStatus routeStatus = new ImportStatus(NON_OS_ROUTE);
        mImportStateSubject.onNext(routeStatus);
    }
}
