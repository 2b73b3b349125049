/*
 * Lists the apps that can open a directions request for a point and hands a tap to
 * GetDirectionsViewModel, which emits an OpenExternalApp event that RoutePlanning turns into an
 * activity start.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R

/** The get-directions sheet for [coordinates]: the apps that can give directions, or a line saying there are none. */
@Composable
fun GetDirectionsBottomSheet(coordinates: Coordinates) {
    val viewModel: GetDirectionsViewModel = hiltViewModel()
    // Remembered per coordinates, so the package manager is queried once for a point and again
    // only when the point changes, not on each recomposition.
    val apps = remember(coordinates) { viewModel.externalApps(coordinates) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.get_directions_title), Modifier.padding(bottom = 8.dp))
        // The title stays shown either way; with no apps this line is the only other content.
        if (apps.isEmpty()) Text(stringResource(R.string.get_directions_no_apps))
        apps.forEach { app ->
            Text(
                app.label,
                Modifier.fillMaxWidth().clickable { viewModel.onExternalAppSelected(app, coordinates) }.padding(vertical = 12.dp),
            )
        }
    }
}
