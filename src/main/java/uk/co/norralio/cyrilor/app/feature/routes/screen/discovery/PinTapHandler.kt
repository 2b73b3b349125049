/*
 * Pin tap callback that logs an analytics event and forwards the pin id to onPinClick when the pin
 * matches a loaded route.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import pl.solnobex.maps.marker.Marker
import uk.co.norralio.cyrilor.app.feature.analytics.event.FindRoutesEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.logEvents
import uk.co.norralio.cyrilor.app.feature.analytics.event.toAnalytics

class PinTapHandler(private val fragment: RoutesFragment) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        fragment.discoveryManager?.also { manager ->
            manager.routes.find { route -> route.serverId == (marker as Marker.Pin).id }?.also { route ->
                val routeId = route.localId
                // A null localId also stops the tap, so only routes that have a local id are
                // logged and clicked.
                routeId?.also {
                    with(fragment.discoveryViewModel) {
                        analytics.logEvents(FindRoutesEvent.FindRoutesPinSelected(route.toAnalytics()))
                        onPinClick((marker as Marker.Pin).id)
                    }
                }
            }
        }
    }
}
