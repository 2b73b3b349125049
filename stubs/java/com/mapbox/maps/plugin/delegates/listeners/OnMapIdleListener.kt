// Stand-in for the Mapbox Maps v10 map-idle listener (not served).
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.MapIdleEventData

fun interface OnMapIdleListener {
    fun onMapIdle(eventData: MapIdleEventData)
}
