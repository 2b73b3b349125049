/*
 * Previews the route styling screen with both the route and activity tab states filled from
 * defaultTab(), rather than left to constructor defaults.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import androidx.compose.runtime.Composable

import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingViewState

@Composable
@CombinedScreenPreview
private fun RouteStylingScreenPreview() {
    RouteStylingScreen(
        viewState = RouteStylingViewState(
            routeTabViewState = defaultTab(),
            activityTabViewState = defaultTab()
        )
    )
}
