/*
 * Runs an activity recording session as a message-driven state machine. Public calls such as
 * record, pause or save only queue a RecordingMessage on messageFlow, and init starts one
 * collector that handles these messages one at a time. The handlers move recordingStateFlow
 * between states and keep the current Activity, its type and segmentCount in shared fields. While
 * recording, a separate location job appends GPS fixes as track points, publishes each new
 * Activity on activityFlow, pushes statistics to the wear bridge and saves a draft every hundred
 * points. Discard, save completion and shutdown clear this state, stop the location job and
 * release the collector so a later init can start afresh.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.location.Location
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.core.extension.coroutine.isNotRunning
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySaver
import uk.co.norralio.cyrilor.wearcommon.extension.toWearType
import uk.co.norralio.cyrilor.wearcommon.feature.draft.DraftService
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.cyrilor.app.feature.wear.service.WearServiceBridge
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingDiscardedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingSavedMessage
import uk.co.norralio.time.provider.TimeProvider
import uk.co.norralio.trail.core.draft.DraftType
import uk.co.norralio.trail.core.model.map.Coordinates
import uk.co.norralio.trail.core.model.mapper.toRemote

/**
 * The service is its own CoroutineScope: queued messages, the collector and the location job are
 * all launched in it, on the one dispatcher given to the constructor.
 */
@Suppress("TooManyFunctions", "LargeClass", "CyclomaticComplexMethod")
class RecordActivityServiceImpl(
    private val locationProvider: FlowLocationProvider,
    internal val draftService: DraftService<Activity>,
    dispatcher: CoroutineDispatcher,
    internal val activityStatisticsService: RecordActivityStatisticsService,
    internal val timeProvider: TimeProvider,
    internal val wearBridge: WearServiceBridge,
    internal val activitySaver: ActivitySaver,
) : RecordActivityService,
    CoroutineScope {
    /**
     * SupervisorJob keeps a failure in one child, such as the location job, from cancelling the
     * scope and with it the message collector.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    /**
     * Null means no session is loaded; handlers that need the activity return early or skip their
     * work in that case.
     */
    internal var activity: Activity? = null
    internal var activityType: ActivityType? = null
    /**
     * Number of track segments the next point should land in; handleLocationUpdate opens a new
     * segment when this exceeds the stored count.
     */
    internal var segmentCount: Int = 0

    // Flows for communication
    internal val recordingStateFlow = MutableStateFlow<RecordingState>(RecordingState.Shutdown)
    /**
     * Replays the latest activity to new collectors until clearActivityReferences resets the
     * cache.
     */
    private val activityFlow = MutableSharedFlow<Activity>(replay = 1)
    /**
     * With replay = 1, a message sent before the collector starts is still delivered. handleShutdown
     * resets the cache so a collector started again later does not receive an old message.
     */
    internal val messageFlow = MutableSharedFlow<RecordingMessage>(replay = 1)
    /**
     * Read and replaced only inside synchronized(this) blocks, so init and handleShutdown agree on
     * which collector is current.
     */
    private var actionCollectorJob: Job? = null

    internal var locationJob: Job? = null

    /**
     * Runs until cancelled by stopLocationJob. onStart sets segmentCount one above the stored
     * segment count, so the first fix after each start opens a new segment: with two segments
     * stored, segmentCount becomes 3 and the first point goes into a third segment. Fixes arriving
     * while the state is not Recording are dropped, so the job can stay alive without adding
     * points.
     */
    internal suspend fun runLocationFlowProcessing() {
        try {
            locationProvider
                .locationUpdates()
                .onStart { segmentCount = (activity?.trackSegments?.size ?: 0) + 1 }
                .filterNotNull()
                .debounce(10L)
                .filter { recordingStateFlow.value == RecordingState.Recording }
                .collect { location -> handleLocationUpdate(location) }
        } catch (exception: Throwable) {
            if (exception is CancellationException) {
                // Absorb the exception. It is a result of coroutine cancellation.
            } else {
                Timber.d(exception, "Cannot start location job")
            }
        }
    }

    /**
     * Runs action only when currentState is in acceptableStates; otherwise the call does nothing.
     */
    private suspend fun runIfInState(
        currentState: RecordingState,
        acceptableStates: Array<RecordingState>,
        action: suspend (state: RecordingState) -> Unit,
    ) {
        if (currentState.isOneOf(acceptableStates.toList())) {
            action.invoke(currentState)
        }
    }

    @Suppress("ComplexCondition")
    private suspend fun handleActivityTypeUpdate(activityType: ActivityType) {
        this.activityType = activityType
        wearBridge.updateRecordingInfo(activity = activityType.toWearType())
        activity = activity?.let {
            it.copy(
                characteristics = it.characteristics.copy(activityType = activityType.toRemote()),
            )
        }
        activity?.let { activityFlow.emit(it) }
    }

    /**
     * The draft and activity are cleared before Discard is emitted, so observers reacting to
     * Discard find nothing left to restore. shutdown() only queues a Shutdown message, which this
     * same collector handles after the current handler returns.
     */
    private suspend fun handleDiscard() {
        clearActivityReferences()
        recordingStateFlow.emit(RecordingState.Discard)
        shutdown()
        wearBridge.removeData("/activity_recording_status")
        wearBridge.removeData("/activity_recording_info")
        wearBridge.sendMessage(ActivityRecordingDiscardedMessage())
    }

    @Suppress("ComplexCondition")
    private suspend fun handleLocationUpdate(location: Location) {
        // Fixes are ignored when no session is loaded.
        val currentActivity = activity ?: return

        val lastExistingPoint = (currentActivity.trackSegments.lastOrNull())
            ?.trackPoints
            ?.lastOrNull()
        // Track times are whole seconds, so a fix is dropped unless it falls in a later second
        // than the last point: with a last point at 1000 s, a fix at 1000900 ms gives 1000 s and
        // is skipped, while one at 1001000 ms is kept.
        if (lastExistingPoint != null &&
            TimeUnit.MILLISECONDS.toSeconds(location.time) <=
            lastExistingPoint.time
        ) {
            return
        }

        // New mutable lists are made for the segment list and for each segment's points, so
        // appending below does not change the Activity already published on activityFlow.
        val deepCopy =
            currentActivity.copy(
                trackSegments = currentActivity.trackSegments.map {
                    it.copy(trackPoints = it.trackPoints.toMutableList())
                }.toMutableList(),
            )
        // A segment is opened when segmentCount asks for more segments than exist, or when there
        // are none; segmentCount is then synced so later fixes join this segment.
        if (segmentCount > deepCopy.trackSegments.size || deepCopy.trackSegments.size == 0) {
            deepCopy.trackSegments.add(TrackSegment(trackPoints = mutableListOf()))
            segmentCount = deepCopy.trackSegments.size
        }

        deepCopy.trackSegments.last().trackPoints.add(
            TrackPoint(
                coordinates = Coordinates(location.latitude, location.longitude),
                elevation = location.altitude,
                time = TimeUnit.MILLISECONDS.toSeconds(location.time),
                speed = location.speed.toDouble(),
            ),
        )

        activity = deepCopy
        activityFlow.emit(deepCopy)

        // Statistics go to the wear bridge only when update returns a value.
        activityStatisticsService.update(deepCopy)?.let { statistics ->
            wearBridge.updateStatistics(statistics)
        }

        val totalPoints = deepCopy.trackSegments.sumOf { it.trackPoints.size }

        // Counts points across all segments, so a draft is written at the 100th, 200th and every
        // further hundredth point in total.
        if (totalPoints % 100 == 0) {
            handleSaveDraft()
        }
    }

    /**
     * Loads or creates a session first if none exists, then starts a location job only when the
     * state is not already Recording.
     */
    private suspend fun handleRecord() {
        if (activity == null) {
            handleInit(activityType)
        }

        val currentState = recordingStateFlow.value
        if (!currentState.isOneOf(listOf(RecordingState.Recording))) {
            recordingStateFlow.emit(RecordingState.Recording)
            locationJob = launch { runLocationFlowProcessing() }
        }
    }

    /**
     * Restores the activity from the draft when none is in memory, then recomputes statistics and
     * publishes it again so collectors get current values.
     */
    private suspend fun handleRefresh() {
        if (activity == null && hasDraft()) {
            activity = getDraft(null)
        }
        activity?.let { activity ->
            activityStatisticsService.update(activity)
            activityFlow.emit(activity)
        }
    }

    /**
     * Calls handleShutdown directly instead of queuing Shutdown, so when run by the collector the
     * session ends before the next message is read.
     */
    internal suspend fun handleSavedFinished(savedId: Long) {
        clearActivityReferences()
        recordingStateFlow.emit(RecordingState.Saved(savedId))

        wearBridge.removeData("/activity_recording_info")
        wearBridge.removeData("/activity_recording_status")
        wearBridge.sendMessage(ActivityRecordingSavedMessage(activityId = savedId))

        handleShutdown()
    }

    override fun getRecordingStateFlow(): Flow<RecordingState> = recordingStateFlow

    /**
     * Unlike handleShutdown, this also deletes the recording draft and drops the replayed
     * activity, so the session cannot be restored afterwards; it waits for the location job to
     * end.
     */
    private suspend fun clearActivityReferences() {
        segmentCount = 0
        activity = null
        activityType = null
        activityFlow.resetReplayCache()
        draftService.removeDraft(DraftType.RECORDING)
        stopLocationJob {}
    }

    override fun record() {
        coEmit(messageFlow, RecordingMessage.Record)
    }

    override fun idle() {
        coEmit(messageFlow, RecordingMessage.Idle)
    }

    /**
     * True only when a session is in memory and a draft is stored.
     */
    override suspend fun checkDraftIfActive(): Boolean = activity?.let {
        hasDraft()
    } ?: false

    /**
     * Returns at once: the emit runs in its own coroutine in this scope, so callers are not
     * suspended and the message is handled later by the collector started in init.
     */
    private fun coEmit(
        stateFlow: MutableSharedFlow<RecordingMessage>,
        recordingMessage: RecordingMessage,
    ) {
        launch {
            stateFlow.emit(recordingMessage)
        }
    }

    override fun getActivity(): Activity? = activity

    override fun discard() {
        coEmit(messageFlow, RecordingMessage.Discard)
    }

    /**
     * The given type takes precedence over the stored activityType.
     */
    internal fun createEmptyActivity(overrideActivityType: ActivityType?): Activity = Activity(
        characteristics = Characteristics(
            activityType = (overrideActivityType ?: activityType).toRemote(),
        ),
    )

    /**
     * A stored draft takes precedence, so overrideActivityType only affects a newly created
     * activity.
     */
    internal suspend fun getDraft(overrideActivityType: ActivityType?): Activity = draftService.getDraft(DraftType.RECORDING)
        ?: createEmptyActivity(overrideActivityType)

    /**
     * combine waits until the statistics flow and the merged timer and message flow have each
     * emitted, then re-emits the latest statistics on every timer tick or message. Values are
     * dropped while no activity is loaded.
     */
    override fun getRecordingStatisticsFlow(): Flow<ActivityStatistics> {
        val timer = flow {
            emitRecordingTime(timeProvider = timeProvider)
        }

        val statisticsFlow = activityStatisticsService.statisticsFlow
        // Nobody is collecting: drop the replayed statistics of a previous activity.
        if (statisticsFlow.subscriptionCount.value == 0) {
            statisticsFlow.resetReplayCache()
        }

        return combine(
            statisticsFlow,
            merge(timer, messageFlow),
            transform = { statistics, _ -> statistics.takeIf { activity != null } },
        ).filterNotNull()
    }

    /**
     * True whenever a session is in memory; otherwise reports whether a draft exists.
     */
    override suspend fun checkDraftIfNoActivity(): Boolean = activity?.let { true } ?: hasDraft()

    override fun getRecordingState(): RecordingState = recordingStateFlow.value

    /**
     * Starts a session only from one of the listed resting states, so a call while Recording
     * leaves the activity untouched; after loading, the state becomes Idle.
     */
    internal suspend fun handleInit(overrideActivityType: ActivityType?) {
        runIfInState(
            recordingStateFlow.value,
            arrayOf(
                RecordingState.Idle,
                RecordingState.Shutdown,
                RecordingState.Discard,
                RecordingState.Saved(0L),
            ),
        ) {
            activity = getDraft(overrideActivityType)
            recordingStateFlow.emit(RecordingState.Idle)
        }
    }

    /**
     * NonCancellable lets the write finish even when the calling location job is cancelled
     * mid-save, and the join in stopLocationJob then waits for it.
     */
    internal suspend fun handleSaveDraft() {
        val currentActivity = activity ?: return
        withContext(NonCancellable) {
            draftService.saveDraft(DraftType.RECORDING, currentActivity)
        }
    }

    /**
     * Keeps the stored draft and the replayed activity, unlike clearActivityReferences.
     */
    private suspend fun handleShutdown() {
        segmentCount = 0
        activity = null
        activityType = null
        stopLocationJob {}

        // Let go before Shutdown shows, so that a new session's init starts its own collector.
        val collector = synchronized(this) { actionCollectorJob.also { actionCollectorJob = null } }
        // Cleared before Shutdown shows, so a message sent on seeing it (a new session's type) is kept.
        messageFlow.resetReplayCache()
        recordingStateFlow.emit(RecordingState.Shutdown)

        // Cancelled last because, when reached through a message, this runs on the collector's own
        // coroutine; cancelling first could make the suspending emit above throw, and Shutdown
        // would not be published.
        collector?.cancel()
    }

    private fun startActionCollectorJob() {
        synchronized(this) {
            if (actionCollectorJob.isNotRunning()) {
                // Messages are handled one at a time in arrival order, so no two queued messages
                // are handled at once; the location job is a separate coroutine and runs alongside
                // them.
                actionCollectorJob = launch {
                    messageFlow.collect { message ->
                        when (message) {
                            RecordingMessage.Record -> handleRecordLambda(recordingStateFlow.value)
                            RecordingMessage.Discard -> handleDiscard()
                            RecordingMessage.Refresh -> handleRefresh()
                            RecordingMessage.Shutdown -> handleShutdown()
                            is RecordingMessage.OnSavedFinished -> handleSavedFinished(message.savedId)
                            is RecordingMessage.ActivityTypeUpdate -> handleActivityTypeUpdate(message.activityType)
                            RecordingMessage.Idle -> recordingStateFlow.emit(RecordingState.Idle)
                            RecordingMessage.Pause -> handlePauseLambda(recordingStateFlow.value)
                            RecordingMessage.Stop -> handleStopLambda(recordingStateFlow.value)
                            RecordingMessage.SaveDraft -> handleSaveDraft()
                            is RecordingMessage.Save -> handleSaveActivityLambda(recordingStateFlow.value, message.route)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the location job and waits for it to finish, including a draft save in progress.
     * block runs only after that, and is skipped if cancelling throws, which is only logged.
     */
    internal suspend fun stopLocationJob(block: suspend () -> Unit) {
        try {
            locationJob?.cancelAndJoin()
            locationJob = null
            block()
        } catch (exception: Throwable) {
            Timber.d(exception, "Cannot stop location job")
        }
    }

    override fun pause() {
        coEmit(messageFlow, RecordingMessage.Pause)
    }

    override fun refresh() {
        // Done on the calling thread, so the timestamp is already reset when handleRefresh later
        // handles the queued Refresh.
        activityStatisticsService.debouncer.timestamp = 0L
        coEmit(messageFlow, RecordingMessage.Refresh)
    }

    override fun save(route: Route) {
        coEmit(messageFlow, RecordingMessage.Save(route))
    }

    override fun onSavedFinished(savedId: Long) {
        coEmit(messageFlow, RecordingMessage.OnSavedFinished(savedId))
    }

    /**
     * Removes the stored draft directly, without a message and without touching the in-memory
     * activity.
     */
    override suspend fun deleteDraft() {
        draftService.removeDraft(DraftType.RECORDING)
    }

    override fun getActivityFlow(): Flow<Activity> = activityFlow

    override fun updateActivityType(activityType: ActivityType) {
        coEmit(messageFlow, RecordingMessage.ActivityTypeUpdate(activityType))
    }

    /**
     * Writes at once on the caller's coroutine instead of queuing SaveDraft; does nothing when no
     * activity is loaded.
     */
    override suspend fun saveDraftNow() {
        handleSaveDraft()
    }

    override fun shutdown() {
        coEmit(messageFlow, RecordingMessage.Shutdown)
    }

    override fun stop() {
        coEmit(messageFlow, RecordingMessage.Stop)
    }

    override suspend fun hasDraft(): Boolean = draftService.hasDraft(draftType = DraftType.RECORDING)

    /**
     * Starts the collector if needed, then runs handleInit in its own coroutine rather than
     * through messageFlow, so it can run alongside queued messages.
     */
    override fun init(activityType: ActivityType?) {
        synchronized(this) {
            startActionCollectorJob()
            launch {
                handleInit(activityType)
            }
        }
    }
}
