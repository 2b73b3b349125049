/*
 * Deletes the activity with a given Long id through ActivitiesRepository and signals success as a
 * single true on an RxJava 1 Observable. The repository's RxJava 2 result is converted with
 * RxJavaInterop. The scheduler is passed to the UseCase base, and a null repository fails at
 * construction.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class DeleteActivityUseCase extends UseCase<Long, Boolean> {

    private final ActivitiesRepository mRepository;

    @Inject
    public DeleteActivityUseCase(ComposedScheduler composedScheduler,
                                 ActivitiesRepository activitiesRepository) {
        super(composedScheduler);
        mRepository = Preconditions.checkNotNull(activitiesRepository);
    }

    @Override
    protected rx.Observable<Boolean> createUseCaseObservable(Long id) {
        // The id is passed through unchecked. True follows only once deleteActivity completes, and
        // if deleteActivity fails, the error is delivered instead.
        return RxJavaInterop.toV1Observable(mRepository.deleteActivity(id)
                .andThen(io.reactivex.Observable.just(true)), BackpressureStrategy.ERROR);
    }
}
