/*
 * Filters locations against the service's recording state and passes a fix downstream only while
 * that state is Recording.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

class RecordingLocationCollector(
    private val downstream: FlowCollector<Location>,
    private val service: RecordActivityServiceImpl
) : FlowCollector<Location> {

    override suspend fun emit(value: Location) {
        // The state is read again at each emission, so a fix arriving in any other state is
        // dropped, not held back.
        if (service.recordingStateFlow.value is RecordingState.Recording) {
            downstream.emit(value)
        }
    }
}
