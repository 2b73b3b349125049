/*
 * Shows the map attribution bar inside an animated-visibility scope, with content given only for
 * the compact width size class. Taps on the bar go to the caller's onAttributesClicked callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import uk.co.norralio.material.adaptive.safeBottomPaddings
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.paddingValuesWith
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.ContentForWidthSizeClass
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.AttributionBar

/**
 * Suppressing FunctionName lets this composable keep a capitalised name, which a naming lint rule
 * would otherwise flag.
 */
@Suppress("FunctionName")
@Composable
private fun AnimatedVisibilityScope.RoutesAttributionVisible(onAttributesClicked: () -> Unit) {
    // The bar's padding starts from the theme's horizontal padding. It is then joined with
    // safePaddings and safeBottomPaddings through paddingValuesWith, so the bar keeps its side
    // spacing and respects the safe areas.
    ContentForWidthSizeClass(
        compactContent = {
            AttributionBar(
                onAttributionClicked = onAttributesClicked,
                modifier = Modifier.padding(
                    PaddingValues(horizontal = OsMaterialTheme.spacings.horizontalPadding)
                        .paddingValuesWith(safePaddings()).paddingValuesWith(safeBottomPaddings())
                ),
            )
        },
    )
}
