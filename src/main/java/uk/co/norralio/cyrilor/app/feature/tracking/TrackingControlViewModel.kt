package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction

/**
 * Activity-scoped hand-over of tracking actions: MainScreen passes on the action of a tracking
 * request, and the tracking screen observes [trackingAction] and sends it to the service.
 */
class TrackingControlViewModel @Inject constructor() : ViewModel() {
    private val action = MutableLiveData<TrackingAction>()

    val trackingAction: LiveData<TrackingAction> = action

    fun setTrackingAction(trackingAction: TrackingAction) {
        action.value = trackingAction
    }

    private val recording = MutableStateFlow<RecordingState?>(null)

    /** The record service's state as the tracking screen last handed it on (null before it did). */
    val recordingState: StateFlow<RecordingState?> = recording

    fun onRecordingStateChanged(state: RecordingState) {
        recording.value = state
    }
}
