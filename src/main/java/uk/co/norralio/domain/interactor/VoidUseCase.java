package uk.co.norralio.domain.interactor;

import rx.Observable;

import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * A use case without a parameter that builds an RxJava 1 stream and runs it on the composed
 * scheduler.
 */
public abstract class VoidUseCase<R> {

    protected final ComposedScheduler mComposedScheduler;

    protected VoidUseCase(ComposedScheduler composedScheduler) {
        mComposedScheduler = composedScheduler;
    }

    protected abstract Observable<R> createUseCaseObservable();

    public Observable<R> execute() {
        return createUseCaseObservable().compose(mComposedScheduler.<R>applyScheduling());
    }
}
