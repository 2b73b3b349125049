// Stand-in for Mapbox Maps v11 compose GenericStyle and its slot, layer-position and import settings (renderer not served): composes the style's import content only.
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.style.imports.StyleImportsScope
import com.mapbox.maps.extension.compose.style.projection.generated.Projection

/**
 * Named slots of the style and the layers placed in them.
 */
class SlotsContent

/**
 * Layers placed relative to other layers of the style.
 */
class LayerPositionedContent

/**
 * Settings of the style's imports.
 */
class StyleImportsConfig

@Composable
fun GenericStyle(
    style: String,
    styleImportsContent: (@Composable StyleImportsScope.() -> Unit)? = null,
    slotsContent: SlotsContent = SlotsContent(),
    layerPositionedContent: LayerPositionedContent = LayerPositionedContent(),
    styleImportsConfig: StyleImportsConfig = StyleImportsConfig(),
    projection: Projection = Projection.INITIAL,
    atmosphereState: Any? = null,
    terrainState: Any? = null,
    lightsState: Any? = null,
    styleTransition: Transition = Transition.INITIAL
) {
    styleImportsContent?.invoke(StyleImportsScope)
}
