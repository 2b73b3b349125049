package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

/**
 * The map's attribution bar: an info button over the map that opens the attributions of the map's
 * data ([onAttributionClicked]). A picture-in-picture window takes no touches, so there it is not drawn.
 */
@Composable
fun AttributionBar(
    modifier: Modifier = Modifier,
    onAttributionClicked: () -> Unit,
    isInPipMode: Boolean = false,
) {
    if (isInPipMode) return
    IconButton(onClick = onAttributionClicked, modifier = modifier) {
        Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.map_attribution_description))
    }
}
