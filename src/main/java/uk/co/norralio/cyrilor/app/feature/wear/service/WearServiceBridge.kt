package uk.co.norralio.cyrilor.app.feature.wear.service

import android.content.res.Resources
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.distance.DistanceUtil
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.cyrilor.wearcommon.extension.toWearType
import uk.co.norralio.cyrilor.connectivity.WearableDataClient
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient
import uk.co.norralio.cyrilor.wearcommon.data.ActivityRecordingInfo
import uk.co.norralio.cyrilor.wearcommon.data.ActivityRecordingStatus
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingFinishedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingPausedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingStartedMessage
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.model.Source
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
        resumed: Boolean? = null,
        stopped: Boolean? = null,
        elapsedTime: Long? = null,
        activity: Activity? = null,
    ) {
        // Reads the stored info first so that a call passing only some arguments keeps the other
        // fields as they were.
        val existing = dataClient.getData<ActivityRecordingInfo>("/activity_recording_info", "*")
        // Each null argument keeps the stored value. When nothing is stored yet, missing fields
        // default to false, 0 and Activity.Other. For example, a first call with only recording =
        // true stores resumed = false, stopped = false and elapsedTime = 0.
        val update = ActivityRecordingInfo(
            recordingInProgress = recording ?: existing?.recordingInProgress ?: false,
            recordingResumed = resumed ?: existing?.recordingResumed ?: false,
            unfinishedRecording = stopped ?: existing?.unfinishedRecording ?: false,
            recordingStartTimestamp = elapsedTime ?: existing?.recordingStartTimestamp ?: 0,
            recordingActivityType = activity ?: existing?.recordingActivityType ?: Activity.Other,
            recordingSource = existing?.recordingSource ?: Source.Phone,
            trackingMode = existing?.trackingMode ?: TrackingMode.Record,
        )
        // The write is awaited, so the next read-modify-write sees it and writes land in order.
        dataClient.putData(update, urgent = true)
    }

    /**
     * Update the data shown on the Wear app during the recording of an
     * activity with the current statistic values
     */
    suspend fun updateStatistics(statistics: ActivityStatistics) {
        val unit = (unitPreferenceProvider as UnitPreferenceProviderImpl).getUnit()
        val distance = DistanceUtil.convertMetresToUnit(statistics.distanceMetres, unit)
        val elapsedTime = statistics.elapsedTimeMillis
        val movingTime = statistics.durationMillis
        val averageSpeed = DistanceUtil.convertSpeedToUnit(statistics.avgSpeedMetresPerSecond, unit)
        val ascent = DistanceUtil.convertFeetOrMetres(statistics.ascentMetres, unit)
        val descent = DistanceUtil.convertFeetOrMetres(statistics.descentMetres, unit)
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
        val update = ActivityRecordingStatus(
            movingTime = movingTime,
            elapsedTime = elapsedTime,
            distance = distance,
            distanceUnit = distanceUnit,
            averageSpeed = averageSpeed,
            averageSpeedUnit = speedUnit,
            elevation = currentElevation,
            elevationUnit = elevationUnit,
            totalAscent = ascent,
        )
        // This write is awaited too, so it lands in order with the recording info.
        dataClient.putData(update, urgent = true)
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
        messageClient.sendMessage(message)
    }

    /**
     * Signal to the Wear device that a new activity recording has started
     */
    suspend fun onRecordingStarted(activityType: ActivityType, elapsedTime: Long) {
        // The activity is converted once so the started message and the stored info carry the same
        // value.
        val activity = activityType.toWearType()
        val message = ActivityRecordingStartedMessage(activity)
        sendMessage(message)
        updateRecordingInfo(
            recording = true,
            resumed = true,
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
        // Only the resumed flag is given, so recording, stopped, elapsed time and activity keep
        // their stored values.
        updateRecordingInfo(resumed = false)
    }

    /**
     * Signal to the Wear device that the ongoing recording has been finished
     */
    suspend fun onRecordingFinished(activity: uk.co.norralio.model.activity.Activity) {
        // The finished message carries the name of the mapped UI state's activity, not a converted
        // Wear activity.
        val activityType = activityMapper.toUiState(activity, null).activityType.analyticsName
        // Elapsed time and activity are left null, so their stored values are kept.
        updateRecordingInfo(
            recording = false,
            resumed = false,
            stopped = true,
        )
        val message = ActivityRecordingFinishedMessage(activityType)
        sendMessage(message)
    }

    /**
     * The when is an expression over every ValueType, so adding a type fails to compile until it
     * is mapped here. NONE and DURATION have no label and yield an empty string.
     */
    private fun getUnitLabel(type: DetailComponent.ValueType): String {
        val resource = when (type) {
            DetailComponent.ValueType.KILOMETER -> R.string.unit_kilometer
            DetailComponent.ValueType.MILE -> R.string.unit_mile
            DetailComponent.ValueType.METER -> R.string.unit_meter
            DetailComponent.ValueType.FEET -> R.string.unit_feet
            DetailComponent.ValueType.KILOMETERS_PER_HOUR -> R.string.unit_kilometers_per_hour
            DetailComponent.ValueType.MILES_PER_HOUR -> R.string.unit_miles_per_hour
            DetailComponent.ValueType.TIME_IN_MINUTES, DetailComponent.ValueType.ESTIMATED_TIME_IN_MINUTES -> R.string.unit_minute
            DetailComponent.ValueType.NONE, DetailComponent.ValueType.DURATION -> null
        }
        return resource?.let {
            resources.getString(resource)
        } ?: ""
    }
}
