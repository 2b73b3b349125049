/*
 * A composable lambda object that renders AttributionBar, passing its stored click callback
 * through unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.runtime.Composable

internal class AttributionBarContent(
    private val onAttributionClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AttributionBar(onAttributionClicked = onAttributionClicked)
    }
}
