// Stand-in for Mapbox Maps v11's MapboxExperimental marker annotation (renderer not served).
package com.mapbox.maps

@Retention(AnnotationRetention.BINARY)
annotation class MapboxExperimental
