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
