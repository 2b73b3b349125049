package uk.co.norralio.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Popup

/**
 * An indeterminate spinner in a pop-up centred over the screen.
 */
@Composable
fun OsProgressPopup() {
    Popup(alignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colors.primary)
    }
}

/** [background], with an indeterminate spinner centred over it while [loading]. */
@Composable
fun progressIndicator(loading: Boolean, background: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        background()
        if (loading) CircularProgressIndicator(color = MaterialTheme.colors.primary)
    }
}
