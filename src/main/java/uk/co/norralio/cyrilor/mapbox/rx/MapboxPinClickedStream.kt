/*
 * Relays each tap passed to onMapClicked as a Boolean saying whether PinLayer reports a pin there;
 * the PublishSubject gives new subscribers no past values.
 */
package uk.co.norralio.cyrilor.mapbox.rx

import com.mapbox.mapboxsdk.geometry.LatLng

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import uk.co.norralio.cyrilor.mapbox.PinLayer

class MapboxPinClickedStream(
    private val pinLayer: PinLayer
) {
    private val subject = PublishSubject.create<Boolean>()
    val stream: Observable<Boolean> = subject

    fun onMapClicked(latLng: LatLng) {
        subject.onNext(pinLayer.isPinClicked(latLng))
    }
}
