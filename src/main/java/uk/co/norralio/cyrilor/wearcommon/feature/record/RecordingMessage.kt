/*
 * A sealed set of recording messages: data classes carry a payload (activity type, followed route,
 * location or saved activity id), while data objects are payload-free singletons.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.record

import android.location.Location
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route

sealed class RecordingMessage {
  data class Init(val activityType: ActivityType? = null) : RecordingMessage()
  /**
   * Unlike Init, the type has no default, so clearing it needs an explicit null.
   */
  data class ActivityTypeUpdate(val activityType: ActivityType?) : RecordingMessage()
  data class Save(val followedRoute: Route? = null) : RecordingMessage()
  data class LocationUpdate(val location: Location) : RecordingMessage()
  data class OnSavedFinished(val activityId: Long) : RecordingMessage()

  data object Pause : RecordingMessage()
  data object Record : RecordingMessage()
  data object Refresh : RecordingMessage()
  data object Stop : RecordingMessage()
  data object SaveDraft : RecordingMessage()
  data object Discard : RecordingMessage()
  data object Idle : RecordingMessage()
  data object Shutdown : RecordingMessage()
}
