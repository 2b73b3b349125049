/*
 * Runs the logout flow for a LogoutView. requestLogout picks which warning to show, logout calls
 * the account service and reports the outcome, and shutdown cancels a call still pending. initView
 * must be called before the others, because every path reports through the stored view. As a
 * singleton, the presenter keeps its view and subscription between screens, so each new fragment
 * replaces the view through initView.
 */
package uk.co.norralio.cyrilor.myaccount;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.sync.RouteSyncService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

/**
 * Presenter used to manage the logic of the user logout
 */

@Singleton
public class LogoutPresenter {

    private final AccountService mAccountService;
    private final RouteSyncService mRouteSyncService;
    private final ComposedScheduler mSchedulerProvider;
    private final ActiveStyle mActiveStyle;
    private final AnalyticsService mAnalyticsService;

    /**
     * Set by initView and null until then; calling logout or requestLogout first throws a
     * NullPointerException.
     */
    private LogoutView mLogoutView;
    /**
     * Holds the running logout call so shutdown can cancel it; it is null before the first logout
     * and after shutdown.
     */
    private Subscription mLogoutSubscription;

    @Inject
    public LogoutPresenter(AccountService accountService, ComposedScheduler schedulerProvider,
                           RouteSyncService routeSyncService, ActiveStyle activeStyle, AnalyticsService analyticsService) {
        mAccountService = Preconditions.checkNotNull(accountService);
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider);
        mRouteSyncService = Preconditions.checkNotNull(routeSyncService);
        mActiveStyle = Preconditions.checkNotNull(activeStyle);
        mAnalyticsService = Preconditions.checkNotNull(analyticsService);
    }

    public void initView(LogoutFragment logoutFragment) {
        mLogoutView = Preconditions.checkNotNull(logoutFragment);
    }

    public void logout() {
        mLogoutView.displayProgress(true);
        // The composed scheduler's transformer is applied before subscribing, so the callbacks
        // below run on the threads it chooses.
        mLogoutSubscription = mAccountService.logout()
                .compose(mSchedulerProvider.applyScheduling())
                .subscribe(new SimpleSubscriber<Void>() {

                    @Override
                    public void onCompleted() {
                        // On success, the order is: send the logout event, reset the map style,
                        // hide the spinner, then open the login screen.
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent(EventName.LogOut);
                        mAnalyticsService.sendEvent(mLogoutView.convertEvent(analyticsEvent));

                        // Resets the active map style to "standard" when the user logs out.
                        mActiveStyle.setStyle("standard");
                        mLogoutView.displayProgress(false);
                        mLogoutView.displayLoginScreen();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the error is logged, the spinner is hidden, and the user
                        // stays on this screen with an error message.
                        Timber.e(throwable, "error during logout operation");
                        mLogoutView.displayProgress(false);
                        mLogoutView.displayError();
                    }
                });
    }

    public void requestLogout() {
        // When route commands are still waiting to sync, the view shows the unsynced-data alert;
        // otherwise it shows the data-removal alert.
        if (mRouteSyncService.hasCommandsToSync()) {
            mLogoutView.displayNotSyncedDataAlert();
        } else {
            mLogoutView.displayRemovingDataAlert();
        }
    }

    public void shutdown() {
        RxUtil.unsubscribeSubscription(mLogoutSubscription);
        // Clearing the field after unsubscribing stops the presenter from holding on to a
        // cancelled call.
        mLogoutSubscription = null;
    }
}
