/*
 * Shows the main activity's snackbars: the first composable gets the activity-scoped
 * MainActivityViewModel, lets its SnackbarHostState drive an OsSnackbarHost, and draws each shown
 * item with the second composable. Pressing an item's action first reports the item to the view
 * model, then dismisses the current snackbar from the host.
 */
package uk.co.norralio.cyrilor.app.feature.main.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import uk.co.norralio.material.component.OsSnackbarHost
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/**
 * The main screen's snackbar: shows what MainActivityViewModel.showSnackbar was given; its action is reported back to it.
 */
@Composable
fun SnackbarComponent(modifier: Modifier = Modifier) {
    // Scoped to the activity, not the nav entry, so it shares the instance with other code asking
    // the activity for it; requireNotNull throws if the context does not lead to a
    // ComponentActivity.
    val mainActivityViewModel: MainActivityViewModel =
        hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity()))
    val hostState = mainActivityViewModel.snackbarHostState
    // Each snackbar's data is cast to SnackbarItem, so any other data shown on this host state
    // throws ClassCastException.
    OsSnackbarHost(modifier = modifier, hostState = hostState) { data ->
        val item = data as SnackbarItem
        SnackbarComponent(alert = item) {
            mainActivityViewModel.onSnackbarActionClicked(item)
            // Runs after the report, so one click both reaches the view model and closes the
            // snackbar.
            hostState.dismissCurrent()
        }
    }
}

/**
 * One snackbar: its icon, title and description, and its action, which calls [onDismiss].
 */
@Composable
fun SnackbarComponent(alert: SnackbarItem, modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    Surface(
        modifier = modifier.padding(8.dp),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.inverseSurface,
        contentColor = MaterialTheme.colorScheme.inverseOnSurface,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no tint resource, Color.Unspecified keeps the drawable's own colours.
            alert.icon?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 12.dp).size(24.dp),
                    tint = alert.iconTint?.let { colorResource(it) } ?: Color.Unspecified,
                )
            }
            // Weight 1 lets the texts take the width left between the icon and the action button.
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(alert.title), style = MaterialTheme.typography.titleSmall)
                alert.description?.let { Text(stringResource(it), style = MaterialTheme.typography.bodySmall) }
            }
            // An item without an action has no button, so onDismiss is never called for it.
            alert.action?.let { action ->
                TextButton(onClick = onDismiss) { Text(stringResource(action)) }
            }
        }
    }
}
