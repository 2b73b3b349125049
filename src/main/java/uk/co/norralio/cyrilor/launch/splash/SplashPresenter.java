/*
 * Runs the launch tasks behind the splash screen, then sends the user on. init stores the view and
 * starts four tasks merged into one stream: route migration, inspiration image download, offline
 * map merge and the session check. When that stream ends, by completion or by error, the spinner
 * is hidden. The view then goes to the home screen if the account is logged in, or to the
 * inspiration story if not. shutdown cancels the stream. init must come first, because every path
 * uses the stored view.
 */
package uk.co.norralio.cyrilor.launch.splash;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.launch.inspirationstory.service.InspirationService;
import uk.co.norralio.cyrilor.map.service.legacy.OfflineMapMergingService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class SplashPresenter {

    private final AccountService mAccountService;
    private final OfflineMapMergingService mOfflineMapMergingService;
    private final RoutesMigrationService mRoutesMigrationService;
    private final ComposedScheduler mSchedulerProvider;
    private final InspirationService mInspirationService;
    private final SessionResolverUsecase mSessionResolverUsecase;

    /**
     * Replaced on each init call, so shutdown cancels whichever run was started last.
     */
    private Subscription mSplashTasksSubscription;

    private SplashView mSplashView;

    @Inject
    public SplashPresenter(
            AccountService accountService,
            InspirationService inspirationService,
            OfflineMapMergingService offlineMapMergingService,
            RoutesMigrationService routesMigrationService,
            ComposedScheduler schedulerProvider,
            SessionResolverUsecase sessionResolverUsecase) {
        mAccountService = Preconditions.checkNotNull(accountService);
        mOfflineMapMergingService = Preconditions.checkNotNull(offlineMapMergingService);
        mRoutesMigrationService = Preconditions.checkNotNull(routesMigrationService);
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider);
        mInspirationService = Preconditions.checkNotNull(inspirationService);
        mSessionResolverUsecase = Preconditions.checkNotNull(sessionResolverUsecase);
    }

    /**
     * Can run more than once on the same presenter, because the view calls it again after a stop.
     * Each call starts all four tasks again from scratch.
     */
    public void init(SplashView splashView) {
        mSplashView = Preconditions.checkNotNull(splashView);
        completeSplashTasks();
    }

    public void shutdown() {
        RxUtil.unsubscribeSubscription(mSplashTasksSubscription);
    }

    private void onTaskComplete() {
        mSplashView.displaySplashProgress(false);

        // if they are already logged in, just go
        if (!mAccountService.isLoggedIn()) {
            mSplashView.displayInspirationStory();
        } else {
            mSplashView.displayHomeScreen();
        }
    }

    private void completeSplashTasks() {
        mSplashView.displaySplashProgress(true);

        // merge completes only after all four sources complete. The first error ends the whole
        // stream and drops the remaining sources. Route migration completes quietly on error, so
        // its failures never reach this subscriber.
        mSplashTasksSubscription = Observable.merge(
                mRoutesMigrationService.migrateRoutes().onErrorResumeNext(Observable.empty()),
                mInspirationService.downloadInspirationImages(),
                initOfflineMapDownload(),
                mSessionResolverUsecase.execute(null))
                .compose(mSchedulerProvider.<Object>applyScheduling())
                .subscribe(new SimpleSubscriber<Object>() {
                    // Emitted values are ignored; only the end of the stream triggers navigation.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        onTaskComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "error completing launch task");
                        mSplashView.displaySplashProgress(false);
                        // don't show the user the error, if nothing works we don't want to block
                        // the user from getting to the rest of the app
                        onTaskComplete();
                    }
                });
    }

    /**
     * Returns an empty stream when the map is already merged. That stream completes at once, so
     * the merge above does not wait for it. Otherwise the merge from assets joins the other tasks.
     */
    private Observable<Boolean> initOfflineMapDownload() {
        if (mOfflineMapMergingService.isMapMerged()) {
            Timber.d("Offline map is already merged.");
            return Observable.empty();
        }

        Timber.d("Offline map is not yet merged.");
        return mOfflineMapMergingService.mergeMapFromAssets();
    }
}
