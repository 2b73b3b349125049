package uk.co.norralio.cyrilor.app.feature.wear.service

import android.content.res.Resources
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.distance.DistanceUtil
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit
import uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProvider
import uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.cyrilor.app.feature.wear.extension.toWearActivity
import uk.co.norralio.cyrilor.connectivity.WearableDataClient
import uk.co.norralio.cyrilor.connectivity.WearableMessageClient
import uk.co.norralio.cyrilor.connectivity.data.ActivityRecordingInfo
import uk.co.norralio.cyrilor.connectivity.data.RecordingStatusUpdate
import uk.co.norralio.cyrilor.connectivity.message.WearMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingFinishedMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingPausedMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingStartedMessage
import uk.co.norralio.cyrilor.connectivity.models.Activity
import uk.co.norralio.ui.view.DetailComponent

class WearServiceBridge(
    private val messageClient: WearableMessageClient,
    private val dataClient: WearableDataClient,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val resources: Resources,
    private val activityMapper: ActivityMapper,
) {
    /**
     * Update the status of a running activity in terms of if it is still
     * being recorded or not, and if it is paused or not
     */
    suspend fun updateRecordingInfo(
        recording: Boolean? = null,
        paused: Boolean? = null,
        stopped: Boolean? = null,
        elapsedTime: Long? = null,
        activity: Activity? = null,
    ) {
        // Reads the stored info first so that a call passing only some arguments keeps the other
        // fields as they were.
        val existing = dataClient.getData<ActivityRecordingInfo>("/activity_recording_info", "*")
        // Each null argument keeps the stored value. When nothing is stored yet, missing fields
        // default to false, 0 and Activity.Other. For example, a first call with only recording =
        // true stores isPaused = false, isStopped = false and elapsedTime = 0.
        val update = existing?.copy(
            isRecording = recording ?: existing.isRecording,
            isPaused = paused ?: existing.isPaused,
            isStopped = stopped ?: existing.isStopped,
            elapsedTime = elapsedTime ?: existing.elapsedTime,
            activity = activity ?: existing.activity,
        ) ?: ActivityRecordingInfo(
            isRecording = recording ?: false,
            isPaused = paused ?: false,
            isStopped = stopped ?: false,
            elapsedTime = elapsedTime ?: 0,
            activity = activity ?: Activity.Other,
        )
        // The write runs in GlobalScope, so this function returns before the data is put, and
        // cancelling the caller does not cancel the write.
        GlobalScope.launch {
            dataClient.putData(update, isUrgent = true)
        }
    }

    /**
     * Update the data shown on the Wear app during the recording of an
     * activity with the current statistic values
     */
    suspend fun updateStatistics(statistics: ActivityStatistics) {
        val unit = (unitPreferenceProvider as UnitPreferenceProviderImpl).getUnit()
        val distance = DistanceUtil.convertMetresToUnit(statistics.distance, unit)
        val elapsedTime = statistics.elapsedTime
        val movingTime = statistics.movingTime
        val averageSpeed = DistanceUtil.convertSpeedToUnit(statistics.averageSpeed, unit)
        val ascent = DistanceUtil.convertFeetOrMetres(statistics.ascent, unit)
        val descent = DistanceUtil.convertFeetOrMetres(statistics.descent, unit)
        val currentElevation = DistanceUtil.convertFeetOrMetres(statistics.elevation, unit)

        val distanceUnit: String
        val speedUnit: String
        val elevationUnit: String
        // Each branch assigns all three labels, so the compiler checks that they are definitely
        // assigned. A new Unit value needs its own branch here.
        when (unit) {
            Unit.METRIC -> {
                distanceUnit = getUnitLabel(DetailComponent.ValueType.KILOMETER)
                speedUnit = getUnitLabel(DetailComponent.ValueType.KILOMETERS_PER_HOUR)
                elevationUnit = getUnitLabel(DetailComponent.ValueType.METER)
            }

            Unit.IMPERIAL -> {
                distanceUnit = getUnitLabel(DetailComponent.ValueType.MILE)
                speedUnit = getUnitLabel(DetailComponent.ValueType.MILES_PER_HOUR)
                elevationUnit = getUnitLabel(DetailComponent.ValueType.FEET)
            }
        }

        // The durations are passed through unconverted. Only distance, speed and elevation values
        // follow the unit preference.
        val update = RecordingStatusUpdate(
            movingDuration = movingTime,
            elapsedDuration = elapsedTime,
            distance = distance,
            distanceUnit = distanceUnit,
            averageSpeed = averageSpeed,
            averageSpeedUnit = speedUnit,
            elevation = currentElevation,
            elevationUnit = elevationUnit,
            ascent = ascent,
        )
        // This write also outlives the caller because it runs in GlobalScope.
        GlobalScope.launch {
            dataClient.putData(update, isUrgent = true)
        }
    }

    /**
     * Remove the data at the [dataPath] location
     */
    fun removeData(dataPath: String) {
        GlobalScope.launch {
            dataClient.removeData(dataPath, "*")
        }
    }

    /**
     * Send a [WearMessage] to the Wear device
     */
    suspend fun sendMessage(message: WearMessage) {
        messageClient.send(message)
    }

    /**
     * Signal to the Wear device that a new activity recording has started
     */
    suspend fun onRecordingStarted(activityType: ActivityType, elapsedTime: Long) {
        // The activity is converted once so the started message and the stored info carry the same
        // value.
        val activity = activityType.toWearActivity()
        val message = ActivityRecordingStartedMessage(activity)
        sendMessage(message)
        updateRecordingInfo(
            recording = true,
            paused = true,
            stopped = false,
            elapsedTime = elapsedTime,
            activity = activity,
        )
    }

    /**
     * Signal to the Wear device that the ongoing recording has been paused
     */
    suspend fun onRecordingPaused() {
        val message = ActivityRecordingPausedMessage()
        sendMessage(message)
        // Only the paused flag is given, so recording, stopped, elapsed time and activity keep
        // their stored values.
        updateRecordingInfo(paused = false)
    }

    /**
     * Signal to the Wear device that the ongoing recording has been finished
     */
    suspend fun onRecordingFinished(activity: uk.co.norralio.model.activity.Activity) {
        // The finished message carries the name of the mapped UI state's activity, not a converted
        // Wear activity.
        val activityType = activityMapper.toUiState(activity, null).activity.name
        // Elapsed time and activity are left null, so their stored values are kept.
        updateRecordingInfo(
            recording = false,
            paused = false,
            stopped = true,
        )
        val message = ActivityRecordingFinishedMessage(activityType)
        sendMessage(message)
    }

    /**
     * The when is an expression over every ValueType, so adding a type fails to compile until it
     * is mapped here. Latitude and Longitude have no label and yield an empty string.
     */
    private fun getUnitLabel(type: DetailComponent.ValueType): String {
        val resource = when (type) {
            DetailComponent.ValueType.KILOMETER -> R.string.unit_kilometer
            DetailComponent.ValueType.MILE -> R.string.unit_mile
            DetailComponent.ValueType.METER -> R.string.unit_meter
            DetailComponent.ValueType.FEET -> R.string.unit_feet
            DetailComponent.ValueType.KILOMETERS_PER_HOUR -> R.string.unit_kilometers_per_hour
            DetailComponent.ValueType.MILES_PER_HOUR -> R.string.unit_miles_per_hour
            DetailComponent.ValueType.MIN, DetailComponent.ValueType.MINUTE -> R.string.unit_minute
            DetailComponent.ValueType.Latitude, DetailComponent.ValueType.Longitude -> null
        }
        return resource?.let {
            resources.getString(resource)
        } ?: ""
    }
}
