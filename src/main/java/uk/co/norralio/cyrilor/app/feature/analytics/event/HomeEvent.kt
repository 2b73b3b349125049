package uk.co.norralio.cyrilor.app.feature.analytics.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

/** The home screen's analytics events. */
sealed class HomeEvent(name: String) : OsEvent(name) {
    /** A what's-new banner was dismissed. */
    @Parcelize
    data class WhatsNewDismissed(val banner: WhatsNewParameter) : HomeEvent("whats_new_dismissed") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = banner.params()
    }

    /** A what's-new banner's button was tapped. */
    @Parcelize
    data class WhatsNewSelected(val banner: WhatsNewParameter) : HomeEvent("whats_new_selected") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = banner.params()
    }

    /** A quick action was chosen. */
    @Parcelize
    data class QuickActionSelected(val quickAction: QuickActionParameter) : HomeEvent("quick_action_selected") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = quickAction.params()
    }
}

/** The quick action an event is about, by its title. */
@Parcelize
data class QuickActionParameter(val name: String) : Parameter, Parcelable {
    override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(AnalyticsParameterKey.QuickActionName to name)
}

/** The what's-new banner an event is about, by its internal name. */
@Parcelize
data class WhatsNewParameter(val name: String) : Parameter, Parcelable {
    override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(AnalyticsParameterKey.WhatsNewName to name)
}

/** Sends [event] when there is an analytics helper. */
fun AnalyticsHelper?.track(event: OsEvent) {
    this?.send(event)
}

/** Sends [event] when there is an analytics helper. */
fun AnalyticsHelper?.send(event: OsEvent) {
    this?.send(event)
}

/** Logs [event] of the older scheme when there is an analytics helper. */
fun AnalyticsHelper?.send(event: AnalyticsEvent) {
    this?.trackEvent(event)
}
