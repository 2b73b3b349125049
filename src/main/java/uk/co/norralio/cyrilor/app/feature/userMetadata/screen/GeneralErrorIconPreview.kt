/*
 * Previews the general error icon on its own. It uses the alert-circle drawable with the general
 * error description string as its accessibility label.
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

@Preview(showBackground = true, name = "General error icon")
@Composable
private fun GeneralErrorIconPreview() {
    // The size comes from the search-result placeholder icon dimension. Changing that resource
    // resizes this icon and any other icon that uses it.
    Icon(
        painter = painterResource(id = R.drawable.ic_alert_circle),
        contentDescription = stringResource(
            id = R.string.general_error_description
        ),
        modifier = Modifier.size(
            dimensionResource(id = R.dimen.search_result_placeholder_icon_size)
        )
    )
}
