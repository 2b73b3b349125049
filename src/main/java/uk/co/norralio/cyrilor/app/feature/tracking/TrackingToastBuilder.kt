package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastCard

/** One toast of the tracking screen: its card, which hands [toast] to [onClick] when tapped or closed. */
@Composable
internal fun TrackingToastBuilder(toast: Toast, onClick: (Toast) -> Unit) {
    ToastCard(toast = toast, onClick = onClick)
}
