package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.AttributionBar

/**
 * Shows AttributionBar with its default modifier and forwards clicks unchanged to
 * onAttributesClicked.
 */
@Suppress("ktlint:standard:function-naming")
internal class RoutesScreensAttributionLambda(
    val onAttributesClicked: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The composer skips this group when nothing changed.
        AttributionBar(
            onAttributionClicked = onAttributesClicked,
        )
    }
}
