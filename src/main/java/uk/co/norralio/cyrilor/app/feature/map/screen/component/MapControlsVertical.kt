package uk.co.norralio.cyrilor.app.feature.map.screen.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import uk.co.norralio.cyrilor.R

/** The precise point's cross-hair over the map's centre (map options' precise point info). */
@Composable
fun MapControlsVertical(modifier: Modifier = Modifier) {
    val crossHair = stringResource(R.string.maps_precise_point)
    Text("+", modifier.semantics { contentDescription = crossHair })
}
