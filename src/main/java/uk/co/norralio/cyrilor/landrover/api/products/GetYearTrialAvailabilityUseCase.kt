/*
 * Emits whether the year-long free trial can still be claimed on a Land Rover device. The model
 * check runs first, and only a matching device goes on to the subscription lookup, whose result is
 * passed back on the RxJava 1 stream this use case returns.
 */
package uk.co.norralio.cyrilor.landrover.api.products

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import uk.co.norralio.domain.interactor.VoidUseCase
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverConstants.TrailSubscriptions.YEAR_FREE_TRIAL
import uk.co.norralio.rx.scheduler.ComposedScheduler

/**
 * Returns true if this device is a Land Rover Device and user can claim one years worth of free map data.
 */
class GetYearTrialAvailabilityUseCase @Inject constructor(
        composedScheduler: ComposedScheduler,
        @Named("LAND_ROVER") private val landRoverModelRecognizer: DeviceModelRecognizer,
        private val subscriptionTrialService: SubscriptionTrialService
) : VoidUseCase<Boolean>(composedScheduler) {

    override fun createUseCaseObservable(): Observable<Boolean> {
        // defer makes the model check run at each subscription rather than when the observable is
        // built.
        return Observable.defer {
                    // A non-matching device is dropped by the filter below, so the stream
                    // completes without emitting any value, not even false.
                    Observable.just(landRoverModelRecognizer.isValidModel())
                }
                .filter { it }
                .flatMap {
                    // Converts the RxJava 2 result to RxJava 1; a Single yields at most one value.
                    RxJavaInterop.toV1Observable(
                            subscriptionTrialService
                                    .canBeRedeemed(YEAR_FREE_TRIAL)
                                    .toObservable(),
                            BackpressureStrategy.ERROR)
                }
    }
}
