package pl.solnobex.maps

import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement as MapboxSymbolPlacement
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.solnobex.maps.cluster.model.FeatureProperty
import pl.solnobex.maps.cluster.strategy.ClusterFilter
import pl.solnobex.maps.cluster.strategy.ClusterStrategy
import pl.solnobex.maps.symbol.SymbolLayerConfigurer
import pl.solnobex.maps.symbol.SymbolPlacement
import pl.solnobex.maps.symbol.SymbolStyle

class MapMarkersTest {

    @Test
    fun clusterStrategiesGiveOneFilterEach() {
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
        assertEquals(null, layer.textSize)
    }
}
