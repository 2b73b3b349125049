/*
 * Draws the snap icon for route plotting from a drawable resource, with a localized content
 * description for accessibility services.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

@Composable
internal fun SnapIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_snap),
        contentDescription = stringResource(R.string.route_plot_snap_description),
    )
}
