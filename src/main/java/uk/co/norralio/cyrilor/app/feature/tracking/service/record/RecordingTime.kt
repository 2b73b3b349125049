package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import uk.co.norralio.time.model.Instant
import uk.co.norralio.time.provider.TimeProvider

/**
 * The recording statistics' clock: emits the current time once a second for as long as it is collected.
 */
suspend fun FlowCollector<Instant>.emitRecordingTime(timeProvider: TimeProvider) {
    while (currentCoroutineContext().isActive) {
        emit(timeProvider.now())
        delay(1000L)
    }
}
