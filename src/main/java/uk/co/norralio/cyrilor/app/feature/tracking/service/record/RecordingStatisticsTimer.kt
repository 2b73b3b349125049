package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

/**
 * Simple timer flow that emits an incrementing counter each second while recording is active.
 */
class RecordingStatisticsTimer(private val service: RecordActivityServiceImpl) : suspend (FlowCollector<Int>) -> Unit {
    /**
     * Never returns on its own. It ends when the service stops being active or delay is cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Counts only seconds spent Recording, so paused or idle seconds never advance it.
        var counterSec = 0

        // A loop that runs as long as the service scope is active
        while (service.isActive) {
            // Pauses the coroutine for 1000 milliseconds (1 second)
            delay(1000)

            // Check if recording is active by looking at the current state of recordingStateFlow
            if (service.recordingStateFlow.value is RecordingState.Recording) {
                // Send the current counter value to the flow collector
                collector.emit(counterSec)

                // Increment the counter for the next second
                counterSec++
            }
        }
    }
}
