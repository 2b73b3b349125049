/*
 * Wraps an upstream location flow so that collectors get only fixes emitted while the service is
 * recording; each collect call starts its own upstream collection through a new
 * RecordingLocationCollector.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordingLocationFlow(
    private val upstream: Flow<Location>,
    private val service: RecordActivityServiceImpl
) : Flow<Location> {
    override suspend fun collect(collector: FlowCollector<Location>) {
        upstream.collect(
            RecordingLocationCollector(
                downstream = collector,
                service = service
            )
        )
    }
}
