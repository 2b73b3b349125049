// Stand-in for the Mapbox Maps v10 camera-changed and map-idle event data (not served): when the event began and ended.
package com.mapbox.maps.extension.observable.eventdata

data class CameraChangedEventData(val begin: Long, val end: Long?)

data class MapIdleEventData(val begin: Long, val end: Long?)
