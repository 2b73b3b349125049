/*
 * Relays map taps to stream as the list of route metadata that RouteDiscoveryLayer reports at the
 * tapped point. Taps must be fed in through onMapClicked, and nothing is replayed to late
 * subscribers.
 */
package uk.co.norralio.cyrilor.mapbox.rx

import com.mapbox.mapboxsdk.geometry.LatLng

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import uk.co.norralio.cyrilor.mapbox.RouteDiscoveryLayer
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata

class MapboxDiscoveredRoutesClickedStream(private val routeDiscoveryLayer: RouteDiscoveryLayer) {

    private val subject = PublishSubject.create<List<RouteMetadata>>()
    val stream: Observable<List<RouteMetadata>> = subject

    fun onMapClicked(latLng: LatLng) {
        subject.onNext(routeDiscoveryLayer.getRoutes(latLng))
    }
}
