/*
 * Draws the three-dots menu icon, with a localized menu content description so accessibility
 * services can announce the icon.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import uk.co.norralio.cyrilor.R

@Composable
private fun RoutesMenuIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_menu_dots),
        contentDescription = stringResource(R.string.menu_description),
    )
}
