/*
 * Shows the erase drawable as an icon, with the route plot edit description string as its
 * accessibility label.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

@Composable
internal fun EraseIcon() = Icon(
    painterResource(R.drawable.ic_erase),
    stringResource(R.string.route_plot_edit_description),
)
