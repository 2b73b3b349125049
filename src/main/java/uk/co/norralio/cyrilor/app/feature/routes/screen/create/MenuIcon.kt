/*
 * Draws the menu icon from a drawable resource, with a localized content description so that
 * screen readers can announce it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

@Composable
internal fun MenuIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_menu_dots),
        contentDescription = stringResource(R.string.menu_description),
    )
}
