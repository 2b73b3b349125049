/*
 * Declares a composable with an empty body, so it draws nothing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable

@Composable
private fun RoutesEmptyContent() {
}
