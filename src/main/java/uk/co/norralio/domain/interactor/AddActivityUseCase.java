/*
 * Adds an ActivityUser through ActivitiesRepository and reports the outcome as a single true in an
 * RxJava 1 Observable, bridging the repository's RxJava 2 result through RxJavaInterop. The
 * ComposedScheduler goes to the UseCase base class, and a null repository is rejected at
 * construction.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class AddActivityUseCase extends UseCase<ActivityUser, Boolean> {
    private final ActivitiesRepository mRepository;

    @Inject
    public AddActivityUseCase(ComposedScheduler composedScheduler, ActivitiesRepository repository) {
        super(composedScheduler);
        mRepository = Preconditions.checkNotNull(repository);
    }

    @Override
    protected rx.Observable<Boolean> createUseCaseObservable(ActivityUser activityUser) {
        // True is emitted only after addActivity completes, and an error from addActivity reaches
        // the subscriber instead of true.
        return RxJavaInterop.toV1Observable(mRepository.addActivity(activityUser)
                .andThen(io.reactivex.Observable.just(true)), BackpressureStrategy.ERROR);
    }
}
