/*
 * Draws a Wi-Fi-off icon with an accessible description taken from the internet-required string
 * resource.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

@Composable
internal fun InternetRequiredIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_wifi_off),
        contentDescription = stringResource(R.string.internet_required_description),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.search_result_placeholder_icon_size)
            )
    )
}
