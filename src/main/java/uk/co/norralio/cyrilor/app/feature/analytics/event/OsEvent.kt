package uk.co.norralio.cyrilor.app.feature.analytics.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

/**
 * The app's analytics events, each with its name and parameters.
 */
sealed class OsEvent(val name: String) : Parcelable {
    open fun params(): Map<AnalyticsParameterKey, Any?> = emptyMap()

    @Parcelize
    data class NotificationDisplayed(val notification: Parameter.Notification) : OsEvent("notification_displayed") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = notification.params()
    }

    /** A home banner was tapped. */
    @Parcelize
    data class BannerSelected(val banner: Parameter.Banner) : OsEvent("banner_selected") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = banner.params()
    }

    /** Downloading an offline map was started. */
    @Parcelize
    data object DownloadOfflineMapStarted : OsEvent("download_offline_map_started")

    /** Create route was chosen from an add menu. */
    @Parcelize
    data object CreateRouteSelected : OsEvent("create_route_selected")

    /** A tutorial was started (a learn card was opened). */
    @Parcelize
    data class TutorialStarted(val tutorialInfo: Parameter.TutorialInfo) : OsEvent("tutorial_started") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = tutorialInfo.params()
    }

    /** The privacy policy was opened from the analytics consent screen. */
    @Parcelize
    data object PrivacyPolicyRead : OsEvent("privacy_policy_read")

    /** A tutorial was left before its last card (its step: the card shown, of its step count). */
    @Parcelize
    data class TutorialSkipped(val tutorialInfo: Parameter.TutorialInfo) : OsEvent("tutorial_skipped") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = tutorialInfo.params()
    }

    /** A path condition report was uploaded. */
    @Parcelize
    data class ObstacleReportCompleted(val pathCondition: AnalyticsPathCondition) : OsEvent("obstacle_report_completed") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = pathCondition.params()
    }

    /** A point was picked on an elevation chart (the chart of [route], if it is a route's). */
    @Parcelize
    data class ElevationScrubbed(val route: Parameter.RouteInfo?) : OsEvent("elevation_scrubbed") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = route?.params().orEmpty()
    }
}

fun AnalyticsHelper.sendOsEvent(event: OsEvent) = send(event)
