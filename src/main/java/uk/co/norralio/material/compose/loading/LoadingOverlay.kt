package uk.co.norralio.material.compose.loading

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The loading indicator over the whole screen, dimming what is under it. */
@Composable
fun LoadingOverlay() {
    Loading(modifier = Modifier.fillMaxSize(), dimmed = true)
}
