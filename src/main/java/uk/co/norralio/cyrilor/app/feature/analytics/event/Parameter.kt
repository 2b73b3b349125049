package uk.co.norralio.cyrilor.app.feature.analytics.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * A group of analytics parameters sent with an event.
 */
interface Parameter {
    fun params(): Map<AnalyticsParameterKey, Any?>

    /**
     * Which notification an event is about and what the user did with it.
     */
    @Parcelize
    data class Notification(val name: Name, val action: Action) : Parameter, Parcelable {
        enum class Name { MovingWhilePaused, CloseToKeyWaypoint }

        enum class Action { Dismissed }

        override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(
            AnalyticsParameterKey.NotificationName to name.name,
            AnalyticsParameterKey.NotificationAction to action.name,
        )
    }

    /** The banner an event is about: its name and link. */
    @Parcelize
    data class Banner(val name: String?, val link: String?) : Parameter, Parcelable {
        override fun params(): Map<AnalyticsParameterKey, Any?> =
            mapOf(AnalyticsParameterKey.BannerName to name, AnalyticsParameterKey.BannerLink to link)
    }

    /** The tutorial an event is about: its [type] and, where known, its [step] of [stepCount]. */
    @Parcelize
    data class TutorialInfo(val type: TutorialType, val step: Int?, val stepCount: Int?) : Parameter, Parcelable {
        sealed interface TutorialType : Parcelable {
            /** The tutorial of the learn card with [id]. */
            @Parcelize
            data class Learn(val id: Int) : TutorialType
        }

        override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(
            AnalyticsParameterKey.TutorialName to when (type) { is TutorialType.Learn -> "learn_${type.id}" },
            AnalyticsParameterKey.TutorialStep to step,
            AnalyticsParameterKey.TutorialStepCount to stepCount,
        )
    }

    /** The map an event is about, by its map type's name. */
    @Parcelize
    data class MapInfo(val mapName: String) : Parameter, Parcelable {
        override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(AnalyticsParameterKey.MapName to mapName)
    }

    /** The route an event is about, by its id on the server (none for a route only on the device). */
    @Parcelize
    data class RouteInfo(
        val routeId: String? = null,
        val distanceMeters: Double? = null,
        val name: String? = null,
        val index: Int? = null,
        val hasDescription: Boolean? = null,
        val activityType: ActivityType? = null,
    ) : Parameter, Parcelable {
        override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(AnalyticsParameterKey.RouteId to routeId) + mapOf(
            AnalyticsParameterKey.RouteDistance to distanceMeters,
            AnalyticsParameterKey.RouteName to name,
            AnalyticsParameterKey.RouteIndex to index,
            AnalyticsParameterKey.RouteHasDescription to hasDescription,
            AnalyticsParameterKey.RouteActivityType to activityType?.key,
        ).filterValues { it != null }
    }
}
