/*
 * Lays out the make-public sheet as a header and a body in a padded column; the body reads
 * ChangeVisibilityToShareViewModel's sharing state and calls makePublic with the route's server
 * id.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.route.Route

/** The sheet that offers to make a private route public so that it can be shared. */
@Composable
fun VisibilityBottomSheet(route: Route, onClose: () -> Unit, viewModel: ChangeVisibilityToShareViewModel) {
    Column(modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp)) {
        VisibilitySheetHeader(route, onClose)
        VisibilitySheetContent(route, viewModel)
    }
}

@Composable
fun ColumnScope.VisibilitySheetHeader(route: Route, onClose: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.route_visibility_title), modifier = Modifier.weight(1f))
        // Cancel only calls onClose; it leaves the sharing state as it is.
        TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) }
    }
}

@Composable
fun ColumnScope.VisibilitySheetContent(route: Route, viewModel: ChangeVisibilityToShareViewModel) {
    // The LiveData starts at Idle, so the first frame already has a state to read.
    val state by viewModel.sharingState.observeAsState()
    // A route with no name fills the text's placeholder with an empty string.
    Text(stringResource(R.string.route_visibility_text, route.metadata.name.orEmpty()))
    // The no-connection line stays until the next attempt sets InProgress.
    if (state is SharingState.NoInternet) Text(stringResource(R.string.route_visibility_no_internet))
    // Disabled while a request runs, which blocks repeated requests, and for routes with no server
    // id, which have nothing to update; it stays enabled after Changed.
    Button(
        onClick = { route.serverId?.let(viewModel::makePublic) },
        enabled = state !is SharingState.InProgress && route.serverId != null,
        modifier = Modifier.fillMaxWidth(),
    ) { Text(stringResource(R.string.route_visibility_make_public)) }
}
