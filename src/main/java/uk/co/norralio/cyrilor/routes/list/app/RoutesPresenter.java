/*
 * Drives the routes screen through the RoutesView interface. On init it starts listening for sync
 * errors, starts a route sync and registers itself as the GPX export listener. An
 * InvalidRefreshTokenException sends the user to login, and any other sync error shows an error
 * message. Export callbacks toggle the progress overlay and, on completion, open the export screen
 * with the exported file. shutdown pairs with init: it drops the error subscription, shuts down
 * the export manager and forgets the view.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import com.google.common.base.Preconditions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.SyncErrorAlertsUseCase;
import uk.co.norralio.domain.interactor.SyncFavouriteRoutesUseCase;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase;
import uk.co.norralio.cyrilor.account.exception.InvalidRefreshTokenException;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportListener;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class RoutesPresenter implements GpxExportListener {

    private final SyncErrorAlertsUseCase mSyncErrorAlertsUseCase;
    /**
     * Holds only the sync-error subscription, so shutdown can cancel it; each init adds a new one.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final SyncFavouriteRoutesUseCase mSyncFavouriteRoutesUseCase;
    private final GpxExportManager mGpxExportManager;
    private final SyncRoutesUseCase mSyncRoutesUseCase;
    private RoutesView mView;

    @Inject
    public RoutesPresenter(SyncRoutesUseCase syncRoutesUseCase,
                           SyncFavouriteRoutesUseCase syncFavouriteRoutesUseCase,
                           SyncErrorAlertsUseCase syncErrorAlertsUseCase,
                           GpxExportManager gpxExportManager) {
        mSyncErrorAlertsUseCase = Preconditions.checkNotNull(syncErrorAlertsUseCase);
        mSyncFavouriteRoutesUseCase = Preconditions.checkNotNull(syncFavouriteRoutesUseCase);
        mGpxExportManager = Preconditions.checkNotNull(gpxExportManager);
        mSyncRoutesUseCase = Preconditions.checkNotNull(syncRoutesUseCase);
    }

    public void init(RoutesFragment routesFragment) {
        // The view is set before error listening, syncing and export registration begin, so their
        // callbacks find a view to report to.
        this.mView = Preconditions.checkNotNull(routesFragment);
        registerSyncErrors();
        requestSyncRoutes();
        mGpxExportManager.setListener(this);
    }

    void requestSyncRoutes() {
        // The favourite-routes sync starts only after the route sync completes; if the route sync
        // errors, onCompleted is not called and favourites are not synced.
        mSyncRoutesUseCase.execute()
                .subscribe(new SimpleSubscriber<List<RouteMetadata>>() {
                    @Override
                    public void onCompleted() {
                        mSyncFavouriteRoutesUseCase.execute().subscribe(new SimpleSubscriber<>());
                    }
                });
    }

    public void shutdown() {
        mCompositeSubscription.clear();
        mGpxExportManager.shutDown();
        // Dropping the reference lets the fragment be released between onStop and the next
        // onStart.
        this.mView = null;
    }

    private void registerSyncErrors() {
        Observable<Throwable> observableSyncErrors = mSyncErrorAlertsUseCase.execute();
        mCompositeSubscription.add(observableSyncErrors
                .subscribe(new SimpleSubscriber<Throwable>() {
                    @Override
                    public void onNext(Throwable throwable) {
                        super.onNext(throwable);
                        Timber.e(throwable, "error occurred whilst syncing routes");
                        if (throwable instanceof InvalidRefreshTokenException) {
                            mView.displayLoginPage();

                        } else {
                            mView.displaySynchronizationError();
                        }
                    }
                }));
    }

    @Override
    public void onExportStart() {
        mView.displayExportProgress(true);
    }

    @Override
    public void onExportFailed() {
        mView.displayExportProgress(false);
    }

    @Override
    public void onExportCompleted(File file) {
        // Hides the overlay before navigating, so it is not still showing when the user returns to
        // this screen.
        mView.displayExportProgress(false);
        mView.displayExportScreen(file);
    }
}
