/*
 * Provides the user's first name, last name and email as a one-item stream, copying them from
 * UserStore into a new User.
 */
package uk.co.norralio.domain.interactor.user;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import uk.co.norralio.domain.interactor.VoidUseCase;
import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.cyrilor.user.authentication.User;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

@Singleton
public class GetUserDetailsUseCase extends VoidUseCase<User> {

    private final UserStore mUserStore;

    @Inject
    public GetUserDetailsUseCase(ComposedScheduler composedScheduler,
                                 UserStore userStore) {

        super(composedScheduler);
        mUserStore = Preconditions.checkNotNull(userStore);
    }

    @Override
    protected Observable<User> createUseCaseObservable() {
        // defer rereads the store on each subscription, so later subscribers see current values
        // rather than those present when the observable was built.
        return Observable.defer(() -> {
            User user = new User();
            user.setFirstName(mUserStore.getFirstName());
            user.setLastName(mUserStore.getLastName());
            user.setEmail(mUserStore.getEmail());
            return Observable.just(user);
        });
    }
}
