package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.location.Location
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route

/**
 * The messages that RecordActivityServiceImpl's public calls queue for its action collector.
 */
sealed class RecordingMessage {
    data object Idle : RecordingMessage()
    data object Record : RecordingMessage()
    data object Pause : RecordingMessage()
    data object Stop : RecordingMessage()
    data object Discard : RecordingMessage()
    data object Shutdown : RecordingMessage()
    data object Refresh : RecordingMessage()
    data object SaveDraft : RecordingMessage()
    data class Save(val route: Route) : RecordingMessage()
    data class OnSavedFinished(val savedId: Long) : RecordingMessage()
    data class LocationUpdate(val geopoint: Location) : RecordingMessage()
    data class ActivityTypeUpdate(val activityType: ActivityType) : RecordingMessage()
}
