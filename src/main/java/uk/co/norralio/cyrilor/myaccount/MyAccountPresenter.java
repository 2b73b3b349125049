/*
 * Supplies MyAccountView with the signed-in user's details and the premium controls that suit the
 * user's role. init starts an asynchronous load of the user details, whose result or error arrives
 * later through the subscriber, and then checks the role synchronously. The subscriptions are
 * collected in one CompositeSubscription, which shutdown clears before the base Presenter shuts
 * down, so a late result is dropped rather than delivered to the view.
 */
package uk.co.norralio.cyrilor.myaccount;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.user.GetUserDetailsUseCase;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.role.Role;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.user.authentication.User;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

@Singleton
public class MyAccountPresenter extends Presenter<MyAccountView> {

    /**
     * clear, unlike unsubscribe, leaves the composite usable, so a later init can add new
     * subscriptions after a shutdown.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final GetUserDetailsUseCase mGetUserDetailsUseCase;
    private final AccountService mAccountService;

    @Inject
    public MyAccountPresenter(GetUserDetailsUseCase getUserDetailsUseCase, AccountService accountService) {
        mGetUserDetailsUseCase = Preconditions.checkNotNull(getUserDetailsUseCase);
        mAccountService = Preconditions.checkNotNull(accountService);
    }

    @Override
    public void init() {
        updateUserData();
        verifyRole();
    }

    @Override
    public void shutdown() {
        mCompositeSubscription.clear();
        super.shutdown();
    }

    /**
     * Verifies the role of the user to notify the view for the upgrade button
     */
    public void verifyRole() {
        // SUBSCRIBER is checked first, so a subscriber sees the premium info with the upgrade
        // button hidden. A user who is only REGISTERED sees the reverse. Any other role makes init
        // throw IllegalArgumentException.
        if (mAccountService.isRoleOf(Role.SUBSCRIBER)) {
            mView.displayPremiumInfo(true);
            mView.displayUpgradePremium(false);
        } else if (mAccountService.isRoleOf(Role.REGISTERED)) {
            mView.displayPremiumInfo(false);
            mView.displayUpgradePremium(true);
        } else {
            throw new IllegalArgumentException("Unknown role for user");
        }
    }

    private void updateUserData() {
        mCompositeSubscription.add(mGetUserDetailsUseCase.execute().subscribe(new SimpleSubscriber<User>() {

            @Override
            public void onNext(User user) {
                super.onNext(user);
                mView.displayUserDetails(user);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Logs only the exception message, not its stack trace.
                Timber.e("RRR " + e.getMessage());
            }
        }));
    }
}
