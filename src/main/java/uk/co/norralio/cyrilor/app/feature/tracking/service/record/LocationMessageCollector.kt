/*
 * Turns each location it collects into a LocationUpdate message on the service's message flow,
 * beside the other recording messages.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

internal class LocationMessageCollector(
    private val service: RecordActivityServiceImpl
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        service.messageFlow.emit(RecordingMessage.LocationUpdate(value))
    }
}
