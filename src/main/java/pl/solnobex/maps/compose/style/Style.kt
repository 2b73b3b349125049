/*
 * Composable entry points that hand this package's style wrappers to the Mapbox Compose
 * GenericStyle, plus small builders for those wrappers. MapStyle forwards by name to GenericStyle,
 * which unwraps each wrapper's delegate, converts projection and transition options with toRemote,
 * and then calls the Mapbox function.
 */
package pl.solnobex.maps.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mapbox.maps.extension.compose.style.GenericStyle as MapboxGenericStyle
import com.mapbox.maps.extension.compose.style.imports.StyleImportsScope
import pl.solnobex.maps.compose.mapper.toRemote
import pl.solnobex.maps.compose.style.model.Projection
import pl.solnobex.maps.compose.style.model.TransitionOptions

/**
 * Arguments go to the Mapbox call by position, so their order must match its parameter list. The
 * remembered defaults keep one instance across recompositions.
 */
@Composable
@MapStyleComposable
public fun GenericStyle(
    style: String,
    content: (@Composable StyleImportsScope.() -> Unit)? = null,
    slots: SlotsContent = remember { SlotsContent() },
    layers: LayerPositionedContent = remember { LayerPositionedContent() },
    importsConfig: StyleImportsConfig = remember { StyleImportsConfig() },
    transitionOptions: TransitionOptions = remember { TransitionOptions() },
    projection: Projection = Projection.DEFAULT
) {
    // The three nulls leave the remaining optional style states unset.
    MapboxGenericStyle(
        style,
        content,
        slots.delegate,
        layers.delegate,
        importsConfig.delegate,
        projection.toRemote(),
        null,
        null,
        null,
        transitionOptions.toRemote()
    )
}

/**
 * Projection comes before transitionOptions here, unlike in GenericStyle. The call below passes
 * arguments by name, so the differing order has no effect.
 */
@Composable
@MapStyleComposable
public fun MapStyle(
    style: String,
    content: (@Composable StyleImportsScope.() -> Unit)? = null,
    slots: SlotsContent = remember { SlotsContent() },
    layers: LayerPositionedContent = remember { LayerPositionedContent() },
    importsConfig: StyleImportsConfig = remember { StyleImportsConfig() },
    projection: Projection = Projection.DEFAULT,
    transitionOptions: TransitionOptions = remember { TransitionOptions() }
) {
    GenericStyle(
        style = style,
        content = content,
        slots = slots,
        layers = layers,
        importsConfig = importsConfig,
        projection = projection,
        transitionOptions = transitionOptions
    )
}

/**
 * Creates a new StyleImportsConfig and runs init on it. Nothing is remembered, so a call inside a
 * composable body yields a fresh object on each recomposition.
 */
public fun styleImportsConfig(
    init: StyleImportsConfig.() -> Unit
): StyleImportsConfig = StyleImportsConfig().apply(init)

/**
 * Creates a new LayerPositionedContent, configured by init.
 */
public fun layerPositionedContent(
    init: LayerPositionedContent.() -> Unit
): LayerPositionedContent = LayerPositionedContent().apply(init)

/**
 * Creates a new SlotsContent, configured by init.
 */
public fun slotsContent(
    init: SlotsContent.() -> Unit
): SlotsContent = SlotsContent().apply(init)

/**
 * Creates a new ImportConfigs, configured by init.
 */
public fun importConfigs(
    init: ImportConfigs.() -> Unit
): ImportConfigs = ImportConfigs().apply(init)
