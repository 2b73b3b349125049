/*
 * Routes each message collected from messageFlow to its handler on RecordActivityServiceImpl, and
 * maps Idle straight to an Idle recording state. Record, Save, OnSavedFinished, LocationUpdate and
 * ActivityTypeUpdate pass their payloads on, and the others carry none.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.flow.transformLatest
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

/**
 * Handlers run one at a time inside collect, so a slow handler delays every later message.
 */
private suspend fun RecordActivityServiceImpl.startActionCollector() =
    messageFlow.transformLatest { emit(it) }.collect { action ->
        when (action) {
            RecordingMessage.Idle -> recordingStateFlow.emit(RecordingState.Idle)
            is RecordingMessage.Record -> handleRecord()
            RecordingMessage.Pause -> handlePause()

            RecordingMessage.Discard -> handleDiscard()
            RecordingMessage.Shutdown -> handleShutdown()
            RecordingMessage.Stop -> handleStop()

            is RecordingMessage.Save -> handleSaveActivity(action.route)

            is RecordingMessage.OnSavedFinished -> handleSavedFinished(action.activityId)
            RecordingMessage.SaveDraft -> saveDraft()
            RecordingMessage.Refresh -> handleRefresh()
            is RecordingMessage.LocationUpdate -> handleLocationUpdate(action.geopoint)
            is RecordingMessage.ActivityTypeUpdate -> handleActivityTypeUpdate(action.type)
        }
    }
