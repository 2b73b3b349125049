/*
 * Draws a key waypoint's read-only details, and its two buttons only hand events back through the
 * caller's callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/** A key waypoint's details: its name, description and coordinates; back closes them, the name selects it on the map. */
@Composable
fun WaypointDetailsSheet(
    onBack: () -> Unit,
    onSelect: (WaypointItem.Key) -> Unit,
    waypoint: WaypointItem.Key,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            // The button hands back the same waypoint this sheet was given.
            TextButton(onClick = { onSelect(waypoint) }) { Text(waypoint.name) }
        }
        // A null description draws nothing, so the coordinates sit directly below the buttons.
        waypoint.description?.let { Text(it) }
        // Five decimals in the device's default locale, so 51.501364 and -0.14189 show as
        // "51.50136, -0.14189", or with decimal commas in some locales.
        Text("%.5f, %.5f".format(waypoint.coordinates.latitude, waypoint.coordinates.longitude))
    }
}
