/*
 * Emits a message downstream and returns false only for a Shutdown message, true for any other.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RecordingMessage>.forwardActionMessage(message: RecordingMessage): Boolean {
    emit(message)
    return message !is RecordingMessage.Shutdown
}
