/*
 * Draws the map AttributionBar with the theme's horizontal padding on both sides and hands clicks
 * straight to the caller's callback, adding no state or logic.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.AttributionBar

@Composable
internal fun AttributionBarContent(onAttributionClicked: () -> Unit) {
    AttributionBar(
        modifier = Modifier.padding(horizontal = OsMaterialTheme.spacings.horizontalPadding),
        onAttributionClicked = onAttributionClicked,
    )
}
