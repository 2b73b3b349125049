/*
 * Wraps the attribution bar as a composable content block for an animated visibility scope,
 * forwarding its click callback to the bar. The bar is padded by the theme's medium horizontal
 * spacing, chained through paddingValuesWith with the safe horizontal and then the safe bottom
 * paddings.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import uk.co.norralio.material.adaptive.safeBottomPaddings
import uk.co.norralio.material.adaptive.safeHorizontalPaddings
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.paddingValuesWith
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.ContentForWidthSizeClass

internal class AttributionBarAnimatedLambda(
    private val onAttributionClicked: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(receiver: AnimatedVisibilityScope) {
        ContentForWidthSizeClass({
            // The bar receives the padded modifier plus onAttributionClicked, so each tap on it
            // invokes the callback supplied at construction.
            AttributionBar(
                Modifier.padding(
                    PaddingValues(horizontal = OsMaterialTheme.spacings.medium)
                        .paddingValuesWith(safeHorizontalPaddings())
                        .paddingValuesWith(safeBottomPaddings())),
                onAttributionClicked,
            )
        })
    }
}
