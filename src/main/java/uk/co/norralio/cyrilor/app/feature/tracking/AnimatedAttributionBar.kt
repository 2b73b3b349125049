/*
 * Shows the map attribution bar in an animated-visibility scope, passed as the content lambda of
 * ContentForWidthSizeClass. The bar gets horizontal theme spacing plus navigation gesture and safe
 * window paddings.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.adaptive.navigationGesturesPaddings
import uk.co.norralio.material.adaptive.safeWindowPaddings
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.paddingValuesWith
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.ContentForWidthSizeClass
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.AttributionBar

@Composable
fun AnimatedVisibilityScope.AnimatedAttributionBar(
    isInPipMode: Boolean,
    onAttributionClicked: () -> Unit,
) {
    ContentForWidthSizeClass({
        // The horizontal spacing is chained through paddingValuesWith with gesture and safe window
        // paddings; pip mode and the click callback pass through unchanged.
        AttributionBar(
            modifier = Modifier.padding(
                PaddingValues(horizontal = OsMaterialTheme.spacings.horizontalPadding)
                    .paddingValuesWith(navigationGesturesPaddings())
                    .paddingValuesWith(safeWindowPaddings()),
            ),
            isInPipMode = isInPipMode,
            onAttributionClicked = onAttributionClicked,
        )
    })
}
