package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.OsSnackbarData

internal @Composable fun CreateRouteSnackbarContent(snackbar: OsSnackbarData) {
    // Snackbars of any other type render nothing, because the else branch yields Unit.
    return when (snackbar) {
        is CreateRouteSnackbar.UnsupportedActivity -> UnsupportedActivitySnackbar()
        is CreateRouteSnackbar.ConnectionBetweenPoints -> ConnectionBetweenPointsSnackbar()
        else -> Unit
    }
}
