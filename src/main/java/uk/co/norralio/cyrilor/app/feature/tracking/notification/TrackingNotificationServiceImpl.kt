/*
 * Keeps the phone's ongoing tracking notification and the paired wearable's notifications in step
 * with the tracking session. Calls to start, startFollowing, pause and shutdown go on to the
 * wrapped TrackingManager. start and startFollowing also launch a single long-lived collection
 * that combines tracking status, statistics and the unit preference. Each combined emission picks,
 * by state and statistics kind, which phone notification to build and which message to send to the
 * wearable. Wearable sends run in child coroutines so collection is not held up, and shutdown
 * cancels both the collection and the whole scope.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.notification

import android.app.Notification
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.core.feature.notification.provider.FollowAndRecordProvider
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.follow.FollowNotification
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.followAndRecord.FollowAndRecordNotification
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.record.RecordNotification
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManager
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient
import uk.co.norralio.cyrilor.wearcommon.feature.notification.alerts.TrackingAlertsNotification
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.cyrilor.wearcommon.message.notification.FollowAndRecordNotificationMessage
import uk.co.norralio.cyrilor.wearcommon.message.notification.FollowNotificationMessage
import uk.co.norralio.cyrilor.wearcommon.message.notification.RemoveNotificationMessage
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

/**
 * Every TrackingManager member not overridden here is delegated straight to manager, so only the
 * four overridden calls add notification work around the forwarded call.
 */
class TrackingNotificationServiceImpl(
    private val manager: TrackingManager,
    private val followNotification: FollowNotification,
    private val followAndRecordNotification: FollowAndRecordNotification,
    private val recordNotification: RecordNotification,
    private val trackedActivityNotification: TrackedActivityNotification,
    private val trackingAlertsNotification: TrackingAlertsNotification,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val wearableMessageClient: WearableMessageClient,
    private val dispatcher: CoroutineDispatcher
) : TrackingNotificationService, CoroutineScope, TrackingManager by manager {

    /**
     * SupervisorJob lets a failing child, such as a sendMessage that throws, fail alone without
     * cancelling its siblings or the scope. The same dispatcher is also passed to every launch
     * below.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    /**
     * Fixed id sent to the wearable when the tracking notification is to be removed there;
     * removeWearNotification sends only this id.
     */
    private val wearNotificationId = 234567891

    /**
     * Holds the last phone notification built. Each matching emission replaces it, while pause
     * only fills it when it is still null.
     */
    var ongoingNotification: Notification? = null

    override fun pause() {
        // Makes sure a generic notification exists before the manager changes state. An existing
        // one is kept, and the Paused branch may replace it once the paused status is collected.
        if (ongoingNotification == null) {
            ongoingNotification = trackedActivityNotification.createNotification()
        }
        manager.pause()
    }

    /**
     * Handle to the running collection; it is null before the first start and again after
     * shutdown.
     */
    private var statisticsJob: Job? = null

    /**
     * Forwards to the manager first and then observes. Because of the guard in observeStatistics,
     * calling this after start still leaves a single collection.
     */
    override fun startFollowing(routeId: Long?, activityType: ActivityType?) {
        manager.startFollowing(routeId, activityType)
        observeStatistics()
    }

    /**
     * The collection is launched before the notification is built and the manager started, but it
     * runs asynchronously on dispatcher, so its first emission may come later.
     */
    override fun start() {
        observeStatistics()
        this.ongoingNotification = trackedActivityNotification.createNotification()
        manager.start()
    }

    // Starts collecting tracking state and statistics unless a collection is already running
    private fun observeStatistics() {
        // The condition is true when the job is null (null != true) or has completed or been
        // cancelled, so a finished collection is replaced while an active one is left alone.
        if (statisticsJob?.isActive != true) {
            statisticsJob = this.launch(dispatcher) {
                // combine emits nothing until both flows have emitted once. After that, a new
                // statistics value or a unit change each re-converts the statistics, for example
                // when switching units mid-track.
                val statsFlow = combine(manager.trackStatisticsFlow, unitPreferenceProvider.getUnitFlow()) { statistics, unit ->
                    Pair(statistics.convertToUnits(unit), unit)
                }
                // Only the status is deduplicated, so every statistics update still reaches
                // collect with an unchanged status and rebuilds the notifications for that status.
                combine(
                    manager.trackingStatusFlow.distinctUntilChanged(),
                    statsFlow
                ) { status, statistics ->
                    Pair(status, statistics)
                }.collect {
                    val status = it.first
                    val (stats, currentUnits) = it.second
                    when (status) {
                        // Tracking is not active => remove the notification
                        TrackingState.Idle,
                        TrackingState.Discard,
                        TrackingState.Stopped,
                        TrackingState.Shutdown,
                        is TrackingState.Saved,
                        is TrackingState.Saving,
                        is TrackingState.Stopping -> {
                            // Removes the generic tracked-activity notification on the phone and
                            // on the wearable. It also clears the out-of-route alert in both
                            // places, since any of these non-active states ends the session's
                            // alerts.
                            removeWearNotification()
                            trackingAlertsNotification.cancelOutOfRouteNotification()
                            this@TrackingNotificationServiceImpl.launch(dispatcher) {
                                val content = trackingAlertsNotification.outOfRouteNotificationContent()
                                wearableMessageClient.sendMessage(RemoveNotificationMessage(content.notificationId))
                            }
                        }
                        TrackingState.Paused -> {

                            // In Paused with Following statistics nothing is rebuilt, so
                            // ongoingNotification stays whatever pause() or an earlier emission
                            // left.
                            when (stats) {
                                is TrackStatistics.Following -> {
                                    // Do nothing
                                }
                                is TrackStatistics.FollowingAndRecording -> {
                                    // This local it shadows collect's lambda parameter and pairs
                                    // the converted statistics with the unit for the notification
                                    // builders.
                                    val it = Pair(stats, currentUnits)
                                    val followRouteId = manager.followedRouteID
                                    val pauseAction = FollowAndRecordProvider.FollowAndRecordStatus.Pause
                                    // The phone notification is updated only while a followed
                                    // route id exists, but the wearable message below is sent
                                    // either way.
                                    followRouteId?.let { _ ->
                                        ongoingNotification =
                                            followAndRecordNotification.updateFollowAndRecordNotification(status = pauseAction, it)
                                    }
                                    this@TrackingNotificationServiceImpl.launch(dispatcher) {
                                        val fr = followAndRecordNotification.createContent(pauseAction, it)
                                        // pauseAction is always Pause in this branch, so
                                        // statusEnum is always PAUSED here; the matching check in
                                        // the Started branch always gives RECORDING.
                                        val statusEnum = if (pauseAction is FollowAndRecordProvider.FollowAndRecordStatus.Pause) {
                                            FollowAndRecordNotificationMessage.Status.PAUSED
                                        } else {
                                            FollowAndRecordNotificationMessage.Status.RECORDING
                                        }
                                        val notification = FollowAndRecordNotificationMessage(
                                            fr.notificationId,
                                            fr.title,
                                            fr.contentText,
                                            fr.ticker,
                                            statusEnum
                                        )
                                        wearableMessageClient.sendMessage(notification)
                                    }
                                }
                                is TrackStatistics.Recording -> {
                                    val it = Pair(stats, currentUnits)
                                    // A recording that is paused gets the paused variant of the
                                    // record notification, with the same statistics pair.
                                    ongoingNotification = recordNotification.createPausedNotification(it)
                                }
                            }
                        }
                        is TrackingState.Started -> {
                            // Started is handled in two steps: first the notification is chosen by
                            // statistics kind, then the out-of-route alert is chosen by the
                            // Started sub-state.
                            when (stats) {
                                is TrackStatistics.Following -> {
                                    val it = Pair(stats, currentUnits)
                                    // As in the Paused branch, the phone notification needs a
                                    // followed route id, while the wearable always gets the follow
                                    // content.
                                    val followRouteId = manager.followedRouteID
                                    followRouteId?.let { _ ->
                                        ongoingNotification = followNotification.createFollowingNotification(it)
                                    }
                                    this@TrackingNotificationServiceImpl.launch(dispatcher) {
                                        val fr = followNotification.createContent(it)
                                        val notification = FollowNotificationMessage(
                                            fr.notificationId,
                                            fr.title,
                                            fr.contentText,
                                            fr.ticker
                                        )
                                        wearableMessageClient.sendMessage(
                                            notification
                                        )
                                    }
                                }
                                is TrackStatistics.FollowingAndRecording -> {
                                    val it = Pair(stats, currentUnits)
                                    val followRouteId = manager.followedRouteID
                                    val resumeAction = FollowAndRecordProvider.FollowAndRecordStatus.Resume
                                    followRouteId?.let { _ ->
                                        ongoingNotification =
                                            followAndRecordNotification.updateFollowAndRecordNotification(status = resumeAction, it)
                                    }
                                    this@TrackingNotificationServiceImpl.launch(dispatcher) {
                                        val fr = followAndRecordNotification.createContent(resumeAction, it)
                                        val statusEnum = if (resumeAction is FollowAndRecordProvider.FollowAndRecordStatus.Pause) {
                                            FollowAndRecordNotificationMessage.Status.PAUSED
                                        } else {
                                            FollowAndRecordNotificationMessage.Status.RECORDING
                                        }
                                        val notification = FollowAndRecordNotificationMessage(
                                            fr.notificationId,
                                            fr.title,
                                            fr.contentText,
                                            fr.ticker,
                                            statusEnum
                                        )
                                        wearableMessageClient.sendMessage(notification)
                                    }
                                }
                                is TrackStatistics.Recording -> {
                                    val it = Pair(stats, currentUnits)
                                    ongoingNotification = recordNotification.createRecordingNotification(it)
                                }
                            }

                            // This runs on every emission while Started, so while OffTrack the
                            // alert is created again with each statistics update. Any other
                            // Started state cancels it and asks the wearable to drop the alert by
                            // the same notification id.
                            when (status) {
                                is TrackingState.Started.OffTrack -> {
                                    trackingAlertsNotification.createOutOfRouteNotification()
                                    this@TrackingNotificationServiceImpl.launch(dispatcher) {
                                        val content = trackingAlertsNotification.outOfRouteNotificationContent()
                                        // The out-of-route alert is mirrored to the wearable as a
                                        // FollowNotificationMessage built from the alert's own
                                        // content.
                                        val outNotification = FollowNotificationMessage(
                                            content.notificationId,
                                            content.title,
                                            content.contentText,
                                            content.ticker
                                        )
                                        wearableMessageClient.sendMessage(outNotification)
                                    }
                                }
                                else -> {
                                    trackingAlertsNotification.cancelOutOfRouteNotification()
                                    this@TrackingNotificationServiceImpl.launch(dispatcher) {
                                        val content = trackingAlertsNotification.outOfRouteNotificationContent()
                                        val outNotification = RemoveNotificationMessage(content.notificationId)
                                        wearableMessageClient.sendMessage(outNotification)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun removeWearNotification() {
        // The wearable removal is sent asynchronously, while the phone notification is removed at
        // once without waiting for the send.
        this.launch(dispatcher) {
            val notification = RemoveNotificationMessage(wearNotificationId)
            wearableMessageClient.sendMessage(notification)
        }
        trackedActivityNotification.remove()
    }

    /**
     * The manager is shut down first, then the collection is cancelled and its handle cleared.
     * Cancelling the scope last means any later launch, including one from a new start call,
     * begins already cancelled.
     */
    override fun shutdown() {
        manager.shutdown()
        statisticsJob?.cancel()
        statisticsJob = null
        this.cancel()
    }
}
