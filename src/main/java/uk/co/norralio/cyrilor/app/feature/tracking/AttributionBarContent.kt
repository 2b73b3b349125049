/*
 * Wraps AttributionBar in a composable function object whose pip-mode flag and click callback are
 * fixed at construction and forwarded unchanged on each call.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.AttributionBar

private class AttributionBarContent(
    private val isInPipMode: Boolean,
    private val onAttributionClicked: () -> kotlin.Unit,
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        AttributionBar(
            isInPipMode = isInPipMode,
            onAttributionClicked = onAttributionClicked,
        )
    }
}
