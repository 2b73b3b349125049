package uk.co.norralio.cyrilor.app.feature.tracking.service

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.cyrilor.app.feature.tracking.model.follow.FollowState
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityService
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.service.follow.statistics.FollowRouteStatisticsService
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

/**
 * The app's one tracking session: recording runs in the record service, following a route here,
 * over the device's fixes and the followed route's track. With an activity type, following also
 * records (RecordAndFollow).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TrackingManagerImpl(
    private val recordActivityService: RecordActivityService,
    private val locationProvider: FlowLocationProvider,
    private val getRouteUseCase: ParametrizedUseCase<Route?, Long>,
    private val followRouteStatisticsService: FollowRouteStatisticsService,
    dispatcher: CoroutineDispatcher,
) : TrackingManager, CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    private val mode = MutableStateFlow(TrackingMode.Record)
    private val followState = MutableStateFlow<FollowState>(FollowState.Shutdown)
    private val followStatistics = MutableStateFlow<TrackStatistics.Following?>(null)
    private var followJob: Job? = null

    override var followedRouteID: Long? = null
        private set

    override val trackStatisticsFlow: Flow<TrackStatistics> = mode.flatMapLatest { mode ->
        when (mode) {
            TrackingMode.Record -> recordingStatistics()
            TrackingMode.Follow -> followStatistics.filterNotNull()
            TrackingMode.RecordAndFollow -> combine(followStatistics.filterNotNull(), recordingStatistics()) { following, recording ->
                TrackStatistics.FollowingAndRecording(following, recording)
            }
        }
    }

    override val trackingStatusFlow: Flow<TrackingState> = combine(
        mode,
        recordActivityService.getRecordingStateFlow(),
        followState,
    ) { mode, recordingState, followState ->
        when (mode) {
            TrackingMode.Record -> recordingState.toTrackingState()
            TrackingMode.Follow -> followState.toTrackingState()
            // While recording, the route decides on or off track; otherwise the recording's state.
            TrackingMode.RecordAndFollow ->
                if (recordingState == RecordingState.Recording && followState is FollowState.Following) {
                    followState.toTrackingState()
                } else {
                    recordingState.toTrackingState()
                }
        }
    }

    override fun isServiceRunning(): Boolean =
        recordActivityService.getRecordingState() != RecordingState.Shutdown || followJob?.isActive == true

    /** Null once the session has shut down. */
    override fun trackingState(): Flow<TrackingState?> =
        trackingStatusFlow.map { state -> state.takeUnless { it == TrackingState.Shutdown } }

    /** An activity in memory or a stored recording draft counts as a session going on. */
    override fun isTracking(): Flow<Boolean?> = flow { emit(recordActivityService.checkDraftIfNoActivity()) }

    override fun start() {
        if (mode.value == TrackingMode.Follow) {
            // Resumes following: on track until the next fix says otherwise.
            if (followState.value == FollowState.Paused) followState.value = FollowState.Following.OnTrack
        } else {
            startRecording(null)
        }
    }

    override fun startFollowing(routeId: Long?, activityType: ActivityType?) {
        followedRouteID = routeId
        activityType?.let { followRouteStatisticsService.setActivityType(it) }
        mode.value = if (activityType != null) TrackingMode.RecordAndFollow else TrackingMode.Follow
        followState.value = FollowState.Idle
        followJob?.cancel()
        followJob = launch {
            val geometry = routeId?.let { getRouteUseCase.execute(it) }?.allTrackPoints.orEmpty()
            // A location source that fails (no permission, say) only ends following, as in the record service.
            locationProvider.locationUpdates().filterNotNull().catch { Timber.d(it, "No fixes to follow the route") }.collect { location ->
                if (followState.value == FollowState.Paused || geometry.isEmpty()) return@collect
                val point = TrackPoint(Coordinates(location.latitude, location.longitude), location.altitude, location.time)
                followStatistics.value = followRouteStatisticsService.calculateStatistics(geometry, point)
                followState.value = if (followRouteStatisticsService.isUserOnTrack(geometry, point)) {
                    FollowState.Following.OnTrack
                } else {
                    FollowState.Following.OutOfTrack
                }
            }
        }
        if (activityType != null) startRecording(activityType)
    }

    override fun pause() {
        if (mode.value == TrackingMode.Follow) {
            followState.value = FollowState.Paused
        } else {
            recordActivityService.pause()
        }
    }

    override fun stop() {
        stopFollowing()
        if (mode.value == TrackingMode.Follow) {
            followState.value = FollowState.Stopped
        } else {
            recordActivityService.stop()
        }
    }

    override fun discard() {
        stopFollowing()
        recordActivityService.discard()
    }

    private fun stopFollowing() {
        followJob?.cancel()
        followJob = null
    }

    override fun idle() {
        recordActivityService.idle()
    }

    override fun shutdown() {
        stopFollowing()
        followedRouteID = null
        followStatistics.value = null
        followState.value = FollowState.Shutdown
        mode.value = TrackingMode.Record
        recordActivityService.shutdown()
    }

    private fun startRecording(activityType: ActivityType?) {
        if (recordActivityService.getRecordingState() == RecordingState.Shutdown) {
            recordActivityService.init(activityType)
            // init works in the background: record once the session is set up, so its Idle can't follow the recording.
            launch {
                recordActivityService.getRecordingStateFlow().first { it == RecordingState.Idle }
                recordActivityService.record()
            }
        } else {
            activityType?.let { recordActivityService.updateActivityType(it) }
            recordActivityService.record()
        }
    }

    private fun recordingStatistics(): Flow<TrackStatistics.Recording> =
        recordActivityService.getRecordingStatisticsFlow().map { it.toTrackStatistics() }

    private fun ActivityStatistics.toTrackStatistics() = TrackStatistics.Recording(
        elevation = elevation,
        distance = distanceMetres,
        movingTime = durationMillis.toLong(),
        averageSpeed = avgSpeedMetresPerSecond,
    )

    private fun RecordingState.toTrackingState(): TrackingState = when (this) {
        RecordingState.Idle -> TrackingState.Idle
        RecordingState.Recording -> TrackingState.Started.JustRecording
        RecordingState.Paused -> TrackingState.Paused
        RecordingState.Stopped -> TrackingState.Stopped
        RecordingState.Discard -> TrackingState.Discard
        RecordingState.Shutdown -> TrackingState.Shutdown
        is RecordingState.Saved -> TrackingState.Saved(activityId)
    }
}
