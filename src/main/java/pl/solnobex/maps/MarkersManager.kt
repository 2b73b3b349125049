/*
 * Declares the marker operations a map exposes: adding markers to a default layer or to a given
 * one, creating layers ordered by priority, removing markers by handle, marking markers as
 * selected and reacting to clicks and long clicks.
 */
package pl.solnobex.maps

import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.marker.MarkerStyle
import pl.solnobex.maps.model.MarkerHandle
import pl.solnobex.maps.model.layer.LayerHandle
import pl.solnobex.maps.model.layer.LayerType

interface MarkersManager {
    fun addMarker(marker: Marker): MarkerHandle
    fun addMarker(marker: Marker, layerHandle: LayerHandle): MarkerHandle
    /**
     * A new marker layer placed among the map's layers by priority, for addMarker(marker, layerHandle).
     */
    fun pushLayer(priority: Long, type: LayerType): LayerHandle
    fun addMarkers(markers: List<Marker>)
    fun removeMarker(markerHandle: MarkerHandle)
    fun removeMarkers(handles: List<MarkerHandle>)
    fun clearSelectedMarkers()
    /**
     * Takes the marker itself rather than a MarkerHandle, together with the style to use while it
     * is selected.
     */
    fun setMarkerSelected(marker: Marker, selectedStyle: MarkerStyle)
    var onMarkerClickListener: ((Marker) -> Unit)?
    var onMarkerLongClickListener: ((Marker) -> Unit)?
    var regularMarkerHandle: LayerHandle?
    var selectedMarkerHandle: LayerHandle?
}
