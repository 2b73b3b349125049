/*
 * Links RouteImportView to GpxImportManager. It marks the import as running, tells the view to
 * show the loading state and start the service, and turns each ImportStatus from the manager's
 * stream into one view request. The stream is subscribed on a new-thread scheduler and observed on
 * the main-thread scheduler, so view calls run on the main thread. init must be called before the
 * other methods, and shutdown ends both the subscription and the manager's own work.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.app;

import static com.google.common.base.Preconditions.checkNotNull;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.routes.gpx.importer.model.ImportStatus;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportAndroidService;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

/**
 * For communicating import details between the view and the model
 */
public class RouteImportPresenter {
    @NonNull
    private final GpxImportManager mImportManager;

    @NonNull
    private final SchedulerProvider mSchedulerProvider;

    @Nullable
    private RouteImportView mView;

    /**
     * Held so that shutdown can unsubscribe from the import stream; it is null after shutdown.
     */
    private Subscription mImportStatusSubscription;

    @Inject
    public RouteImportPresenter(
            @NonNull GpxImportManager importManager,
            @NonNull SchedulerProvider schedulerProvider
    ) {
        mImportManager = checkNotNull(importManager);
        mSchedulerProvider = checkNotNull(schedulerProvider);
    }

    public void init(@NonNull RouteImportFragment view) {
        mView = checkNotNull(view);
    }

    @EventuallyCallsService(GpxImportAndroidService.class)
    void requestImport(@NonNull Uri gpxFileUri) {
        checkNotNull(gpxFileUri);
        // The importing flag is set before the service is asked to start; onNext and onError set
        // it back to false.
        mImportManager.setImportingState(true);
        mView.requestImportLoadingView();
        mView.requestGpxImport(gpxFileUri);
    }

    /**
     * Make a request for notification updates
     * so the view can handle them
     */
    void requestMonitorImportStatus() {
        // Notification updates are requested before the stream is subscribed.
        mImportManager.requestNotificationUpdates();

        mImportStatusSubscription = mImportManager.monitorImportStream()
                .subscribeOn(mSchedulerProvider.provideNewThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(new Subscriber<ImportStatus>() {
                    @Override
                    public void onCompleted() {
                        // no-op
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error clears the importing flag and is logged; the view keeps
                        // whatever state it had.
                        mImportManager.setImportingState(false);
                        Timber.e(throwable, "Importing failed");
                    }

                    @Override
                    public void onNext(ImportStatus importStatus) {
                        mImportManager.setImportingState(false);
                        ImportStatus.ImportState importState = importStatus.getImportState();

                        // For example, FAILED or OUTSIDE_UK shows the failed view and NON_OS_ROUTE
                        // opens the save screen. Any other state shows the success view only if it
                        // carries a non-empty route id, so a null or "" id still ends in the
                        // failed view.
                        if (importState.equals(ImportStatus.ImportState.FAILED) || importState.equals(ImportStatus.ImportState.OUTSIDE_UK)) {
                            mView.requestImportFailed();
                        } else if (importState.equals(ImportStatus.ImportState.NON_OS_ROUTE)) {
                            mView.requestSaveScreen();
                        } else {
                            String routeId = importStatus.getRouteId();

                            if (StringValidator.isNullOrEmpty(routeId)) {
                                mView.requestImportFailed();
                            } else {
                                mView.requestViewImportView(routeId);
                            }
                        }
                    }
                });
    }

    public void shutdown() {
        // Clearing the field lets a later requestMonitorImportStatus start from a new
        // subscription.
        RxUtil.unsubscribeSubscription(mImportStatusSubscription);
        mImportStatusSubscription = null;
        mImportManager.shutDown();
    }
}
