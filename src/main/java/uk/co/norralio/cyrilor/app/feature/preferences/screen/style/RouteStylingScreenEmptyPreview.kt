/*
 * Previews the route styling screen with a view state built entirely from constructor defaults, so
 * no tab states are supplied.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import androidx.compose.runtime.Composable

import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingViewState

@Composable
@CombinedScreenPreview
private fun RouteStylingScreenEmptyPreview() {
    RouteStylingScreen(
        viewState = RouteStylingViewState()
    )
}
