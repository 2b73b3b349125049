package uk.co.norralio.cyrilor.app.feature.analytics.event

import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

/** Events of the map selector. */
sealed class MapSelectorEvent(name: String) : OsEvent(name) {
    /** Another base map was chosen; [mapInfo] names it. */
    @Parcelize
    data class BasemapChanged(val mapInfo: Parameter.MapInfo) : MapSelectorEvent("basemap_changed") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = mapInfo.params()
    }
}

fun AnalyticsHelper.sendBasemapEvent(event: MapSelectorEvent) = send(event)

/** A property of the user that analytics keeps beside the events. */
enum class UserProperty(val key: String) {
    Basemap("basemap"),
    CompassOn("compass_on"),
}

/** A user property's value, and where it was set from ([source], once [withSource] gives one). */
data class AnalyticsUserProperty(
    val property: UserProperty,
    val value: String,
    val source: String? = null,
) {
    constructor(property: UserProperty, value: Boolean) : this(property, value.toString())

    fun withSource(source: String): AnalyticsUserProperty = copy(source = source)
}
