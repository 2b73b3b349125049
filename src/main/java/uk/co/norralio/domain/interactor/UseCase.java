package uk.co.norralio.domain.interactor;

import rx.Observable;

import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * A use case that builds an RxJava 1 stream from one parameter and runs it on the composed
 * scheduler.
 */
public abstract class UseCase<P, R> {

    protected final ComposedScheduler mComposedScheduler;

    protected UseCase(ComposedScheduler composedScheduler) {
        mComposedScheduler = composedScheduler;
    }

    protected abstract Observable<R> createUseCaseObservable(P param);

    public Observable<R> execute(P param) {
        return createUseCaseObservable(param).compose(mComposedScheduler.<R>applyScheduling());
    }
}
