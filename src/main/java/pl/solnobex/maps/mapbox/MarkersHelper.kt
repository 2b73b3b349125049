/*
 * Shows map markers as Mapbox symbol annotations, with one SymbolManager for each layer handle,
 * and routes symbol taps back to the caller's Marker objects. Each marker becomes a Symbol whose
 * JSON data carries the marker id, and the id-keyed markers array maps a clicked symbol back to
 * its marker. Marker icons are added to the map Style once per style, under the style name that
 * symbols then reference. Selecting a marker moves it from the regular layer to a separate
 * selected layer with another style and remembers the original, so clearSelectedMarkers can
 * restore it. Both of these layers are created only when first needed.
 */
package pl.solnobex.maps.mapbox

import android.util.LongSparseArray
import android.util.SparseArray

import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolLongClickListener
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions

import pl.solnobex.maps.MarkersManager
import pl.solnobex.maps.extensions.toBitmap
import pl.solnobex.maps.model.toLatLng
import pl.solnobex.maps.mapbox.layer.LayerManager
import pl.solnobex.maps.marker.BitmapMarkerIcon
import pl.solnobex.maps.marker.DrawableMarkerIcon
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.marker.MarkerStyle
import pl.solnobex.maps.marker.ViewMarkerIcon
import pl.solnobex.maps.marker.id
import pl.solnobex.maps.model.MarkerHandle
import pl.solnobex.maps.model.layer.LayerHandle
import pl.solnobex.maps.model.layer.LayerType

/**
 * Implements MarkersManager on one map view, map and loaded style; layerManager is given each new
 * symbol layer's Mapbox id together with its priority.
 */
internal class MarkersHelper(
    private val mapView: MapView,
    private val mapboxMap: MapboxMap,
    private val mapStyle: Style,
    private val layerManager: LayerManager
) : MarkersManager {

    companion object {
        /**
         * Priority used for both the regular layer and the selected layer when they are created.
         */
        const val DEFAULT_MARKER_PRIORITY = 0L
        /**
         * Key under which each symbol's JSON data stores its marker id; toSymbolOptions writes it
         * and obtainMarker reads it.
         */
        const val MARKER_ID_JSON_KEY = "id"
    }

    override var onMarkerClickListener: ((Marker) -> Unit)? = null
        /**
         * Removing before adding keeps the shared listener from being registered twice on a
         * manager. A null value leaves the listener attached; it then finds no callback but still
         * reports the click as handled.
         */
        set (value) {
            field = value

            for (i in 0 until symbolManagers.size()) {
                val key = symbolManagers.keyAt(i)
                val symbolManager = symbolManagers.valueAt(i)

                symbolManager.removeClickListener(markerSymbolClickListener)
                symbolManager.addClickListener(markerSymbolClickListener)
            }
        }

    /**
     * Same re-registration as the click setter, for the shared long-click listener.
     */
    override var onMarkerLongClickListener: ((Marker) -> Unit)? = null
        set(value) {
            field = value

            for (i in 0 until symbolManagers.size()) {
                val key = symbolManagers.keyAt(i)
                val symbolManager = symbolManagers.valueAt(i)

                symbolManager.removeLongClickListener(markerSymbolLongClickListener)
                symbolManager.addLongClickListener(markerSymbolLongClickListener)
            }
        }

    /**
     * Layer for markers added without a handle; created by the first addMarker or
     * setMarkerSelected.
     */
    override var regularMarkerHandle: LayerHandle? = null
    /**
     * Layer for markers restyled by setMarkerSelected; created on the first selection.
     */
    override var selectedMarkerHandle: LayerHandle? = null

    /**
     * Symbol managers keyed by layer handle id; ids run 0, 1, 2 because each new handle takes the
     * current size.
     */
    private val symbolManagers = SparseArray<SymbolManager>()
    /**
     * Every added marker and its Symbol, across all layers, keyed by marker id; adding another
     * marker with the same id replaces the entry.
     */
    private val markers = LongSparseArray<MarkerWithSymbol>()
    /**
     * Restyled copies now shown in the selected layer.
     */
    private val selectedMarkers = mutableListOf<Marker>()
    /**
     * Markers in the regular layer only; markers added to other handles are not listed.
     */
    private val regularMarkers = mutableListOf<Marker>()

    /**
     * Markers which were changed to markers which are in "selected" layer.
     * Markers after removal from "selected" layer should be added to "default" layer again.
     */
    private val regularMarkersAsSelectedMarkers = mutableListOf<Marker>()
    /**
     * Styles whose icons are already in mapStyle; `in` compares with equals.
     */
    private val markerStyles = mutableListOf<MarkerStyle>()

    /**
     * Shared by every symbol manager; returns true, so the click counts as handled even when no
     * marker or callback is found.
     */
    private val markerSymbolClickListener = OnSymbolClickListener { symbol ->
        obtainMarker(symbol)?.let {
            onMarkerClickListener?.invoke(it)
        }

        true
    }

    private val markerSymbolLongClickListener = OnSymbolLongClickListener { symbol ->
        obtainMarker(symbol)?.let {
            onMarkerLongClickListener?.invoke(it)
        }

        true
    }

    /**
     * Any type other than SYMBOL throws IllegalArgumentException.
     */
    override fun pushLayer(priority: Long, type: LayerType): LayerHandle {
        // Markers are drawn by symbol layers only.
        require(type == LayerType.SYMBOL)

        return createSymbolLayerHandle(priority)
    }

    override fun addMarker(marker: Marker): MarkerHandle {
        if (regularMarkerHandle == null) {
            regularMarkerHandle = createSymbolLayerHandle(DEFAULT_MARKER_PRIORITY)
        }

        return addRegularMarker(marker, regularMarkerHandle!!)
    }

    /**
     * Unlike addRegularMarker, this does not record the marker in regularMarkers, so
     * setMarkerSelected leaves its symbol in this layer.
     */
    override fun addMarker(marker: Marker, layerHandle: LayerHandle): MarkerHandle {
        val symbolManager = symbolManagers.get(layerHandle.id)

        require (symbolManager != null) { "attempt to add marker $marker to non-existent layer $layerHandle" }

        addMarkerToSymbolManager(marker, symbolManager)

        return MarkerHandle(
            layerId = layerHandle.id,
            markerId = marker.id
        )
    }

    /**
     * Also records the marker in regularMarkers, the list setMarkerSelected searches for markers
     * to lift out of the regular layer.
     */
    private fun addRegularMarker(marker: Marker, layerHandle: LayerHandle): MarkerHandle {
        require(layerHandle.type == LayerType.SYMBOL)

        val symbolManager = symbolManagers.get(layerHandle.id)

        require (symbolManager != null) { "attempt to add marker $marker to non-existent layer $layerHandle" }

        addMarkerToSymbolManager(marker, symbolManager)

        regularMarkers.add(marker)

        return MarkerHandle(
            layerId = layerHandle.id,
            markerId = marker.id
        )
    }

    /**
     * The icon is registered first so that the symbol's icon image name exists in the style; the
     * symbol is then indexed by marker id for click lookup.
     */
    private fun addMarkerToSymbolManager(marker: Marker, symbolManager: SymbolManager) {
        addMarkerStyleIfNotExists(marker)

        val symbol = symbolManager.create(
            marker.toSymbolOptions()
        )

        val markerWithSymbol = MarkerWithSymbol(
            marker = marker,
            symbol = symbol
        )

        markers.put(marker.id, markerWithSymbol)
    }

    /**
     * If a drawable resource resolves to null, no image is added, but the style is still recorded
     * below and is not tried again.
     */
    private fun addMarkerStyleIfNotExists(marker: Marker) {
        if (marker.style !in markerStyles) {
            when(val markerIcon = marker.style.icon) {
                is DrawableMarkerIcon -> {
                    ContextCompat.getDrawable(mapView.context, markerIcon.drawableRes)?.let { drawable ->
                        mapStyle.addImage(marker.style.name, drawable)
                    }
                }

                is BitmapMarkerIcon -> {
                    mapStyle.addImage(
                        /* name = */ marker.style.name,
                        /* bitmap = */ markerIcon.bitmap
                    )
                }

                is ViewMarkerIcon -> {
                    mapStyle.addImage(
                        /* name = */ marker.style.name,
                        /* bitmap = */ markerIcon.view.toBitmap()
                    )
                }
            }

            markerStyles.add(marker.style)
        }
    }

    /**
     * An unknown layer id is ignored. The symbol is deleted before the markers entry is dropped,
     * because removeMarkerFromSymbolManager looks the symbol up in markers.
     */
    override fun removeMarker(markerHandle: MarkerHandle) {
        val (layerId, markerId) = markerHandle
        val symbolManager = symbolManagers.get(layerId)

        if (symbolManager != null) {
            removeMarkerFromSymbolManager(
                symbolManager = symbolManager,
                markerId = markerId
            )

            markers.remove(markerId)

            // Only the regular list is pruned; selectedMarkers and regularMarkersAsSelectedMarkers
            // keep any entry with this id.
            if (layerId == regularMarkerHandle?.id) {
                regularMarkers.removeAll { it.id == markerId }
            }
        }
    }

    /**
     * Does nothing for an unknown id, and leaves the markers entry for the caller to remove.
     */
    private fun removeMarkerFromSymbolManager(
        symbolManager: SymbolManager,
        markerId: Long
    ) {
        val symbols = symbolManager.annotations

        markers[markerId]?.symbol?.let {
            symbolManager.delete(it)
            symbols.remove(it.id)
        }
    }

    override fun addMarkers(list: List<Marker>) {
        list.forEach {
            addMarker(marker = it)
        }
    }

    override fun removeMarkers(list: List<MarkerHandle>) {
        list.forEach {
            removeMarker(markerHandle = it)
        }
    }

    /**
     * Example: selecting marker 7 deletes it from the regular layer, saves the original in
     * regularMarkersAsSelectedMarkers and creates a copy with selectedStyle in the selected layer.
     * Selecting 7 again finds it only in selectedMarkers, so its selected symbol is replaced by
     * one in the new style.
     */
    override fun setMarkerSelected(marker: Marker, selectedStyle: MarkerStyle) {
        if (regularMarkerHandle == null) {
            regularMarkerHandle = createSymbolLayerHandle(DEFAULT_MARKER_PRIORITY)
        }

        if (selectedMarkerHandle == null) {
            selectedMarkerHandle = createSymbolLayerHandle(DEFAULT_MARKER_PRIORITY)
        }

        val updatedMarkerId = marker.id
        // The copy keeps the id and coordinates, so it overwrites the markers entry and clicks on
        // the selected symbol resolve to the restyled marker.
        val updatedMarker = Marker(
            id = updatedMarkerId,
            coordinates = marker.coordinates,
            style = selectedStyle
        )

        // Both lookups succeed because both handles were created above if they were missing.
        val regularSymbolManager = symbolManagers.get(regularMarkerHandle!!.id)
        val selectedSymbolManager = symbolManagers.get(selectedMarkerHandle!!.id)

        val markerToRemove = regularMarkers.find { it.id == updatedMarkerId }

        markerToRemove?.let {
            // remove marker from the regular layer
            removeMarkerFromSymbolManager(
                symbolManager = regularSymbolManager,
                markerId = updatedMarkerId
            )

            regularMarkersAsSelectedMarkers.add(it)
            regularMarkers.remove(it)

            // update only when marker exists
            regularSymbolManager.updateSource()
        }

        // Re-selecting an already selected marker deletes its old selected symbol first, so the
        // selected layer keeps one symbol per id.
        if (selectedMarkers.removeAll { it.id == updatedMarkerId }) {
            removeMarkerFromSymbolManager(
                symbolManager = selectedSymbolManager,
                markerId = updatedMarkerId
            )
        }

        addMarkerToSymbolManager(
            marker = updatedMarker,
            symbolManager = selectedSymbolManager
        )

        selectedMarkers.add(updatedMarker)
    }

    /**
     * Does nothing unless both layers exist. Selected symbols are deleted, then each saved
     * original is re-added to the regular layer in its original style.
     */
    override fun clearSelectedMarkers() {
        if (selectedMarkerHandle != null && regularMarkerHandle != null) {
            val selectedSymbolManager = symbolManagers.get(selectedMarkerHandle!!.id)
            val regularSymbolManager = symbolManagers.get(regularMarkerHandle!!.id)

            selectedMarkers.forEach {
                removeMarkerFromSymbolManager(
                    symbolManager = selectedSymbolManager,
                    markerId = it.id
                )
            }

            // Must run after the deletions above: re-adding overwrites each id's markers entry
            // with the regular symbol, and the selected symbol could then no longer be found.
            regularMarkersAsSelectedMarkers.forEach {
                addRegularMarker(
                    marker = it,
                    layerHandle = regularMarkerHandle!!
                )
            }

            // Pushes the changed annotation sets to both layers' sources.
            regularSymbolManager.updateSource()
            selectedSymbolManager.updateSource()

            regularMarkersAsSelectedMarkers.clear()
            selectedMarkers.clear()
        }
    }

    /**
     * Each manager creates its own Mapbox layer. Overlap is allowed, so colliding icons are all
     * drawn. The handle id is the current count, for example 2 for the third layer.
     */
    fun createSymbolLayerHandle(priority: Long): LayerHandle {
        val symbolManager = SymbolManager(
            /* mapView = */ mapView,
            /* mapboxMap = */ mapboxMap,
            /* style = */ mapStyle
        )

        symbolManager.iconAllowOverlap = true
        symbolManager.addClickListener(markerSymbolClickListener)
        symbolManager.addLongClickListener(markerSymbolLongClickListener)

        val id = symbolManagers.size()

        val mapboxLayerId = symbolManager.layerId
        layerManager.positionLayer(mapboxLayerId, priority)

        symbolManagers.append(id, symbolManager)

        return LayerHandle(
            id = id,
            type = LayerType.SYMBOL
        )
    }

    /**
     * Detaches the shared listeners, deletes all symbols and destroys every manager before
     * dropping them.
     */
    fun onDestroy() {
        onMarkerClickListener = null
        onMarkerLongClickListener = null

        for (i in 0 until symbolManagers.size()) {
            val key = symbolManagers.keyAt(i)
            val symbolManager = symbolManagers.valueAt(i)

            symbolManager.removeClickListener(markerSymbolClickListener)
            symbolManager.removeLongClickListener(markerSymbolLongClickListener)

            symbolManager.deleteAll()
            symbolManager.onDestroy()
        }

        symbolManagers.clear()
        regularMarkersAsSelectedMarkers.clear()
        markers.clear()
    }

    /**
     * Returns null if the marker has since been removed from markers.
     */
    private fun obtainMarker(symbol: Symbol): Marker? {
        val markerId = symbol.data!!.asJsonObject[MARKER_ID_JSON_KEY].asLong

        return markers[markerId]?.marker
    }

    /**
     * The icon image is the style name registered by addMarkerStyleIfNotExists; symbols cannot be
     * dragged.
     */
    private fun Marker.toSymbolOptions(): SymbolOptions {
        val data = JsonObject().apply {
            addProperty(MARKER_ID_JSON_KEY, id)
        }

        return SymbolOptions()
            .withLatLng(coordinates.toLatLng())
            .withIconImage(style.name)
            .withIconSize(style.iconSize)
            .withDraggable(false)
            .withData(data)
    }

    /**
     * Keeps the exact symbol created for a marker so that removal can delete that symbol.
     */
    private data class MarkerWithSymbol(
        val marker: Marker,
        val symbol: Symbol
    )
}
