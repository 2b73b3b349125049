package uk.co.norralio.cyrilor.app.feature.tracking.screen.component

import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.OsSnackbarHost
import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarComponent
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem

/** The tracking screen's snackbars: the one [hostState] holds, shown as the app's snackbars are; its action dismisses it. */
@Composable
fun trackingSnackbars(hostState: OsSnackbarHostState) {
    OsSnackbarHost(hostState = hostState) { data ->
        (data as? SnackbarItem)?.let { SnackbarComponent(alert = it, onDismiss = hostState::dismissCurrent) }
    }
}
