/*
 * Previews the internet-required icon on its own. It uses the wifi-off drawable and the
 * internet-required description string as its content description.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.R

@Preview(showBackground = true, name = "Internet required icon")
@Composable
private fun InternetRequiredIconPreview() {
    // This is built like the general error icon; only the drawable and the description string
    // differ. Both icons therefore share one dimension resource for their size.
    Icon(
        painter = painterResource(id = R.drawable.ic_wifi_off),
        contentDescription = stringResource(
            id = R.string.internet_required_description
        ),
        modifier = Modifier.size(
            dimensionResource(id = R.dimen.search_result_placeholder_icon_size)
        )
    )
}
