package uk.co.norralio.cyrilor.app.feature.map.screen.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material.icons.filled.CenterFocusWeak
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

/**
 * The marks over a map: without [bearing], the cross over the map's centre (the point whose details are shown);
 * with it, the compass turned to the map's bearing, which answers [onCompassClick].
 */
@Composable
fun MapComponents(modifier: Modifier = Modifier, bearing: State<Double>? = null, onCompassClick: () -> Unit = {}) {
    if (bearing == null) {
        Icon(Icons.Filled.CenterFocusWeak, contentDescription = null, modifier = modifier.size(24.dp))
    } else {
        IconButton(onClick = onCompassClick, modifier = modifier) {
            Icon(Icons.Filled.Navigation, contentDescription = stringResource(R.string.maps_north_up), modifier = Modifier.rotate(-bearing.value.toFloat()))
        }
    }
}
