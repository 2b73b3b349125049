package uk.co.norralio.ui.compose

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
