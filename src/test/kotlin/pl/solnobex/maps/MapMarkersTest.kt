/*
 * Checks three parts of the maps library's marker and symbol code. On a MapView with a loaded
 * style, the marker manager draws pins as point annotations in the source of its own symbol layer,
 * keeps one entry per marker and removes them again. ClusterFilter turns each ClusterStrategy into
 * one Mapbox "all" expression, and SymbolLayerConfigurer copies onto a SymbolLayer only the style
 * values that are set.
 */
package pl.solnobex.maps

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement as MapboxSymbolPlacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.solnobex.maps.cluster.model.FeatureProperty
import pl.solnobex.maps.cluster.strategy.ClusterFilter
import pl.solnobex.maps.cluster.strategy.ClusterStrategy
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.marker.DefaultMarkerStyle
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MapCoordinates
import pl.solnobex.maps.symbol.SymbolLayerConfigurer
import pl.solnobex.maps.symbol.SymbolPlacement
import pl.solnobex.maps.symbol.SymbolStyle

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapMarkersTest {

    @Test
    fun markersAreDrawnOnTheMarkerLayerOnceAndRemovedAgain() {
        val mapView = MapView(ApplicationProvider.getApplicationContext())
        // The style is loaded first so that it can be read with !! below, and so that the manager
        // has a style to add its layer, source and image to.
        mapView.mapboxMap.loadStyle("mapbox://styles/test")
        val markers = MapBoxMapManager(mapView).markerManager
        val peak = Marker.Pin("peak", MapCoordinates(54.45, -3.21), DefaultMarkerStyle)
        val lake = Marker.Pin("lake", MapCoordinates(54.6, -3.1), DefaultMarkerStyle)

        markers.addMarker(peak)
        markers.addMarker(lake)
        // Adding peak a second time leaves one copy of it, now placed after lake. The longitudes
        // below show this order: -3.1 for lake, then -3.21 for peak.
        markers.addMarker(peak)

        val style = mapView.mapboxMap.style!!
        val layer = style.layers[markers.layerId] as SymbolLayer
        @Suppress("UNCHECKED_CAST")
        val drawn = style.sources[layer.sourceId] as List<PointAnnotation>
        assertEquals(listOf(-3.1, -3.21), drawn.map { it.geometry.longitude() })
        assertEquals(listOf("default_marker_style", "default_marker_style"), drawn.map { it.iconImage })
        // Both pins use DefaultMarkerStyle, and its image is registered on the style under the
        // same id that the annotations refer to.
        assertEquals(true, style.hasStyleImage("default_marker_style"))

        markers.removeMarker(peak)
        // Removing the same marker a second time changes nothing and does not throw.
        markers.removeMarker(peak)
        assertEquals(listOf(54.6), drawn.map { it.geometry.latitude() })
        markers.removeMarker(lake)
        assertEquals(emptyList<PointAnnotation>(), drawn)
    }

    @Test
    fun clusterStrategiesGiveOneFilterEach() {
        // A count range becomes inclusive bounds on point_count, with a has check that leaves out
        // features that are not clusters. to-number converts the property before each comparison.
        assertEquals(
            """["all", ["has", "point_count"], [">=", ["to-number", ["get", "point_count"]], 2.0], """ +
                """["<=", ["to-number", ["get", "point_count"]], 5.0]]""",
            ClusterFilter.filtersForStrategy(ClusterStrategy.CountRange(from = 2, to = 5)).toString()
        )
        assertEquals(
            """["all", ["==", ["get", "kind"], "peak"]]""",
            ClusterFilter.filtersForStrategy(
                ClusterStrategy.PropertyValue(FeatureProperty.StringProperty("kind", "peak"))
            ).toString()
        )
        // None gives an "all" with no conditions, which a Mapbox expression treats as true for
        // every feature.
        assertEquals("""["all"]""", ClusterFilter.filtersForStrategy(ClusterStrategy.None).toString())
    }

    @Test
    fun symbolLayerGetsOnlyTheStyleValuesThatAreSet() {
        val layer = SymbolLayer("labels", "routes")

        SymbolLayerConfigurer(
            SymbolStyle(textField = "{name}", symbolPlacement = SymbolPlacement.Line)
        ).invoke(layer)

        assertEquals("{name}", layer.textField)
        assertEquals(MapboxSymbolPlacement.LINE, layer.symbolPlacement)
        // SymbolStyle leaves textSize unset, so the layer has no value for it.
        assertEquals(null, layer.textSize)
    }
}
