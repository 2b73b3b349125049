/*
 * Renders a Toast as a ToastCard, and passes the duration callback through as the card's click
 * handler.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastCard

@Composable
fun ToastBuilder(
    toast: Toast,
    duration: (Toast) -> Unit,
) {
    // Only the toast's action is checked; any action other than a Loader, including null, falls to
    // the plain card with its default icon.
    when (toast.action) {
        // Loader toasts show a progress indicator as their icon
        is RouteDetailsToastAction.Loader -> ToastCard(
            toast = toast,
            icon = { CircularProgressIndicator() },
            onClick = duration
        )

        else -> ToastCard(
            toast = toast,
            onClick = duration
        )
    }
}
