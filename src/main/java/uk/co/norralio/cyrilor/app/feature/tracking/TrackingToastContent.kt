/*
 * Composable object that renders a toast by passing the toast and its click callback to
 * TrackingToastBuilder.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.toast.Toast

internal object TrackingToastContent {
    @Composable
    operator fun invoke(toast: Toast, onClick: (Toast) -> Unit) {
        TrackingToastBuilder(toast, onClick)
    }
}
