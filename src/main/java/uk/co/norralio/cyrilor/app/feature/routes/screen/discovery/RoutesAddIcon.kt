/*
 * Draws the plus icon for adding a new route, with a localized content description so
 * accessibility services can announce the icon.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import uk.co.norralio.cyrilor.R

@Composable
private fun RoutesAddIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_plus),
        contentDescription = stringResource(R.string.add_new_route_description),
    )
}
