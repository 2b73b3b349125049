/*
 * Keeps one shared composable lambda that draws the route-download icon, with its image and
 * description read from resources at composition.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.maps

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

internal object OfflineMapsScreenSingletons {
    val routeDownloadIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_route_download),
            contentDescription = stringResource(id = R.string.icon_download_description)
        )
    }
}
