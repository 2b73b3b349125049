/*
 * Streams route sync errors from the route repository as a parameterless use case.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

@Singleton
public class SyncErrorAlertsUseCase extends VoidUseCase<Throwable> {

    private final RouteRepository mRouteRepository;

    @Inject
    public SyncErrorAlertsUseCase(ComposedScheduler composedScheduler,
                                  RouteRepository routeRepository) {
        super(composedScheduler);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
    }

    /**
     * Sync errors arrive as Throwable items rather than as onError signals, so the stream can
     * report more than one; the repository registration happens each time this method runs.
     */
    @Override
    protected Observable<Throwable> createUseCaseObservable() {
        return mRouteRepository.registerForSyncErrorAlerts();
    }
}
